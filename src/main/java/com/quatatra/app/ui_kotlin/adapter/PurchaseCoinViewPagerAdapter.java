/*
 * Supplies a two-tab pager for coin history. Position 1 shows the used-coin list, and any other
 * position shows the purchase list, which receives the isTopUpSuccessful flag when it is created.
 * Tab titles are resolved from string resources through the stored context.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quatatra.app.R;
import com.quatatra.app.ui_kotlin.view.fragment.PurchaseCoinFragment;
import com.quatatra.app.ui_kotlin.view.fragment.UsedCoinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCoinViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private boolean isTopUpSuccessful;

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and the flag is read at that moment, so
        // setTopUpSuccessful only affects fragments created afterwards.
        if (position != 1) {
            return PurchaseCoinFragment.Companion.newInstance(this.isTopUpSuccessful);
        }
        return new UsedCoinFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (position != 1) {
            title = this.context.getString(R.string.label_bought_coin);
        } else {
            title = this.context.getString(R.string.label_used_coin);
        }
        Intrinsics.checkNotNullExpressionValue(title, "if (position != 1) {\n   …ed_coin)\n               }");
        return title;
    }

    public final boolean isTopUpSuccessful() {
        return this.isTopUpSuccessful;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setTopUpSuccessful(boolean isTopUpSuccessful) {
        this.isTopUpSuccessful = isTopUpSuccessful;
    }

    public PurchaseCoinViewPagerAdapter(Context context, boolean isTopUpSuccessful, FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab's fragment
        // reaches the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.context = context;
        this.isTopUpSuccessful = isTopUpSuccessful;
    }
}
