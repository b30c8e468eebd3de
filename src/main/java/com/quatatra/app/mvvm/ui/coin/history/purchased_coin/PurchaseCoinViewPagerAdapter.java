/*
 * Supplies the two pages of the coin history view. Position 1 is the used-coin history, and every
 * other position is the bought-coin history; since getCount returns 2, that other position is 0.
 * The bought-coin fragment is built with the current isTopUpSuccessful flag, and page titles come
 * from string resources through the held context.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCoinViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private boolean isTopUpSuccessful;

    // Behavior 1: only the current fragment is resumed
    public PurchaseCoinViewPagerAdapter(Context context, boolean isTopUpSuccessful, FragmentManager fm) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.context = context;
        this.isTopUpSuccessful = isTopUpSuccessful;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Builds a new fragment on each call and reads isTopUpSuccessful at that moment, so
     * setTopUpSuccessful only affects fragments created after it is called.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new UsedCoinHistoryFragment();
        }
        return PurchaseCoinHistoryFragment.Factory.newInstance(isTopUpSuccessful);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 1) {
            return context.getString(R.string.label_used_coin);
        }
        return context.getString(R.string.label_bought_coin);
    }

    @Override
    public int getCount() {
        return 2;
    }

    public final boolean isTopUpSuccessful() {
        return isTopUpSuccessful;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setTopUpSuccessful(boolean isTopUpSuccessful) {
        this.isTopUpSuccessful = isTopUpSuccessful;
    }
}
