/*
 * Supplies a four-tab pager of the current user's own ad lists: live, hidden, sold and following.
 * All four fragments are built once in the constructor, and getItem hands back those same
 * instances each time. getPageTitle maps each position to a string resource through the held
 * context. Positions 1 to 3 pick a specific tab and every other position, 0 included, falls to the
 * live tab, so getItem and getPageTitle must stay in step with the count of 4.
 */
package com.quatatra.app.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.app.R;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdListingPagerAdapterV2 extends FragmentPagerAdapter {

    private Context context;
    private final HiddenAdFragment hideAdFragment;
    private final SoldOutAdFragment soldOutAdFragment;
    private final FollowingUserAdFragment followingAdListFragment;
    private final LiveAdFragment liveAdFragment;

    /**
     * Shorter form for callers with no sign-out source, user or ad id; all three are passed on as
     * null.
     */
    public AdListingPagerAdapterV2(FragmentManager fm, Context context) {
        this(fm, context, null, null, null);
    }

    public AdListingPagerAdapterV2(FragmentManager fm, Context context, String signOutFrom,
                                   UserModel userModel, String adId) {
        // With this behaviour only the page on screen is moved to the resumed state, while the
        // other pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.liveAdFragment = LiveAdFragment.Companion.newInstance(signOutFrom, adId);
        this.hideAdFragment = HiddenAdFragment.Companion.newInstance(signOutFrom);
        // A null user gives the sold fragment a null id rather than failing here.
        this.soldOutAdFragment = SoldOutAdFragment.Companion.newInstance(userModel == null ? null : userModel.getId(), signOutFrom, true);
        this.followingAdListFragment = new FollowingUserAdFragment();
        // The following fragment takes its flag through arguments instead of a factory method:
        // true here, whereas the other-user pager sets false and adds the user id.
        Bundle args = new Bundle();
        args.putBoolean("self_ad", true);
        this.followingAdListFragment.setArguments(args);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Any position outside 1 to 3 returns the live fragment, so both position 0 and a stray
        // index give that page.
        switch (position) {
            case 1:
                fragment = hideAdFragment;
                break;
            case 2:
                fragment = soldOutAdFragment;
                break;
            case 3:
                fragment = followingAdListFragment;
                break;
            default:
                fragment = liveAdFragment;
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String string;
        switch (position) {
            case 1:
                string = this.context.getString(R.string.label_hidden_ads);
                break;
            case 2:
                string = this.context.getString(R.string.label_sold_ads);
                break;
            case 3:
                string = this.context.getString(R.string.label_following_ads);
                break;
            default:
                string = this.context.getString(R.string.label_live_ads);
                break;
        }
        return string;
    }

    @Override
    public int getCount() {
        return 4;
    }

    /**
     * After construction only the titles read the context, so swapping it changes later tab labels
     * and leaves the fragments as they are.
     */
    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
