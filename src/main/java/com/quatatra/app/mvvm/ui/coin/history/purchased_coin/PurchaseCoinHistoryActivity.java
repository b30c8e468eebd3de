/*
 * Hosts two tabs of coin history, bought and used, in a ViewPager driven by
 * PurchaseCoinHistoryPagerAdapter and linked to a TabLayout. onCreate reads the top-up flag from
 * the launching Intent, keeps it for back handling and passes it to the pager, which forwards it
 * to the bought-coin fragment. When the flag is set, leaving the screen reports RESULT_OK to the
 * caller; otherwise back behaves normally.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.PurchaseCoinHistoryBinding;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PurchaseCoinHistoryActivity extends HiltPurchaseCoinHistoryActivity {

    /**
     * Holds nothing; its constructor taking a DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);
    private PurchaseCoinHistoryBinding binding;
    /**
     * Set once in onCreate from the Intent and read by onBackPressed.
     */
    private boolean topUpSuccessful;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.topUpSuccessful) {
            // -1 is Activity.RESULT_OK; finish is called directly so the default back handling
            // does not run.
            setResult(-1);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PurchaseCoinHistoryBinding purchaseCoinHistoryBindingInflate = PurchaseCoinHistoryBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchaseCoinHistoryBindingInflate, "inflate(layoutInflater)");
        this.binding = purchaseCoinHistoryBindingInflate;
        PurchaseCoinHistoryBinding purchaseCoinHistoryBinding = null;
        // Each read of binding is guarded by Kotlin's uninitialized-property check, which throws;
        // since inflate has just assigned it, the reads below all see the same binding.
        if (purchaseCoinHistoryBindingInflate == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseCoinHistoryBindingInflate = null;
        }
        setContentView(purchaseCoinHistoryBindingInflate.getRoot());
        PurchaseCoinHistoryBinding purchaseCoinHistoryBinding2 = this.binding;
        if (purchaseCoinHistoryBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseCoinHistoryBinding2 = null;
        }
        // The toolbar becomes the action bar so its navigation icon raises the home item handled
        // in onOptionsItemSelected.
        setSupportActionBar(purchaseCoinHistoryBinding2.toolbar);
        PurchaseCoinHistoryBinding purchaseCoinHistoryBinding3 = this.binding;
        if (purchaseCoinHistoryBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseCoinHistoryBinding3 = null;
        }
        purchaseCoinHistoryBinding3.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // A missing extra defaults to false, which gives the normal back behaviour.
        boolean booleanExtra = getIntent().getBooleanExtra("Top Up successful", false);
        this.topUpSuccessful = booleanExtra;
        PurchaseCoinHistoryBinding purchaseCoinHistoryBinding4 = this.binding;
        if (purchaseCoinHistoryBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseCoinHistoryBinding4 = null;
        }
        ViewPager viewPager = purchaseCoinHistoryBinding4.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Setting the adapter first lets setupWithViewPager build the two tabs from getPageTitle
        // right away.
        viewPager.setAdapter(new PurchaseCoinHistoryPagerAdapter(this, booleanExtra, supportFragmentManager));
        PurchaseCoinHistoryBinding purchaseCoinHistoryBinding5 = this.binding;
        if (purchaseCoinHistoryBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseCoinHistoryBinding5 = null;
        }
        TabLayout tabLayout = purchaseCoinHistoryBinding5.tabLayout;
        PurchaseCoinHistoryBinding purchaseCoinHistoryBinding6 = this.binding;
        if (purchaseCoinHistoryBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            purchaseCoinHistoryBinding = purchaseCoinHistoryBinding6;
        }
        tabLayout.setupWithViewPager(purchaseCoinHistoryBinding.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        boolean handled = true;
        // The toolbar's up arrow goes through onBackPressed, so it also honours the top-up result.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
