/*
 * Supplies the two pages of the coin history screen: position 1 is the used-coin list and every
 * other position the bought-coin list, with titles chosen the same way.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment;

public final class PurchaseCoinHistoryPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private boolean topUpSuccessful;

    public PurchaseCoinHistoryPagerAdapter(Context context, boolean topUpSuccessful, FragmentManager fragmentManager) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
        super(fragmentManager, 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.context = context;
        this.topUpSuccessful = topUpSuccessful;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 1) {
            return this.context.getString(R.string.label_used_coin);
        }
        return this.context.getString(R.string.label_bought_coin);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new UsedCoinHistoryFragment();
        }
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // the flag reaches the fragment when it is first made.
        return PurchaseCoinHistoryFragment.Factory.newInstance(this.topUpSuccessful);
    }
}
