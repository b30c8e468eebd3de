/*
 * Hosts tabbed pages of coin purchase history in a ViewPager. onCreate reads the top-up flag from
 * the intent into a field before anything uses it, passes it to PurchaseCoinViewPagerAdapter and
 * links the tabs to the pager. The same field later decides what back does.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui_kotlin.adapter.PurchaseCoinViewPagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows the coin purchase history.
 * When opened after a successful top-up, going back returns RESULT_OK to the caller.
 */
public final class PurchaseCoinHistoryActivity extends BaseActivity {

    /**
     * Key of a boolean extra; when it is absent the flag is false.
     */
    public static final String ARGUMENT_IS_TOP_UP_SUCCESSFUL = "Top Up successful";

    public static final Companion Companion = new Companion(null);

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    private boolean isTopUpSuccessful;

    @Override
    public void onBackPressed() {
        // After a top-up, back sets RESULT_OK and finishes; otherwise the default back handling
        // runs and sets no result here.
        if (this.isTopUpSuccessful) {
            this.setResult(RESULT_OK);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_purchase_coin_history);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar_purchase_coin_history));
        ((Toolbar) this.findViewById(R.id.toolbar_purchase_coin_history)).setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The flag has to be read before the adapter is built, because the adapter receives it.
        this.isTopUpSuccessful = this.getIntent().getBooleanExtra(ARGUMENT_IS_TOP_UP_SUCCESSFUL, false);
        ((ViewPager) this.findViewById(R.id.view_pager_purchase_coin_history)).setAdapter(new PurchaseCoinViewPagerAdapter(this, this.isTopUpSuccessful, this.getSupportFragmentManager()));
        ((TabLayout) this.findViewById(R.id.tab_layout_purchase_coin_history)).setupWithViewPager((ViewPager) this.findViewById(R.id.view_pager_purchase_coin_history));
    }

    @Override
    protected void onDestroy() {
        // The disposable container is disposed only if it has not been disposed already, before
        // the superclass teardown.
        if (!this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item may be null, so the id is boxed and null-checked before it is compared with the
        // home id.
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        if (itemId != null && itemId == android.R.id.home) {
            // Up goes through onBackPressed, so it also returns RESULT_OK after a top-up.
            this.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Has no members; the public constructor ignores its argument and delegates to the private
     * one.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
