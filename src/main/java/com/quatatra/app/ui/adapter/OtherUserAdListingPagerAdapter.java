/*
 * Supplies a three-tab pager of another user's ads: live, sold and following. The user id given to
 * the constructor is handed to all three fragments at that point, and getItem always returns those
 * same instances. getPageTitle maps positions to string resources through the held context.
 * Positions 1 and 2 choose a tab and every other position falls to the live tab, matching a count
 * of 3.
 */
package com.quatatra.app.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtherUserAdListingPagerAdapter extends FragmentPagerAdapter {

    private final AdListingFragmentV2 adListingFragmentV2;
    private final SoldOutAdFragment soldOutAdFragment;
    private final FollowingUserAdFragment followingAdListFragment;
    private Context context;
    private String userId;

    public OtherUserAdListingPagerAdapter(FragmentManager fm, Context context, String userId) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.context = context;
        this.userId = userId;
        this.adListingFragmentV2 = AdListingFragmentV2.Companion.newInstance(this.userId);
        // A null source and false are passed here, unlike the own-profile pager, which passes true
        // for its sold list.
        this.soldOutAdFragment = SoldOutAdFragment.Companion.newInstance(this.userId, null, false);
        this.followingAdListFragment = new FollowingUserAdFragment();
        Bundle args = new Bundle();
        // The following fragment reads the user id and the self_ad flag from its arguments.
        args.putString("user id", this.userId);
        args.putBoolean("self_ad", false);
        this.followingAdListFragment.setArguments(args);
    }


    public final Context getContext() {
        return this.context;
    }

    public final String getUserId() {
        return this.userId;
    }


    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * Changing the id later only updates this field; the fragments were already built with the old
     * id and are not rebuilt.
     */
    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 and any index outside 1 to 2 return the live-ad fragment.
        switch (position) {
            case 1:
                fragment = soldOutAdFragment;
                break;
            case 2:
                fragment = followingAdListFragment;
                break;
            default:
                fragment = adListingFragmentV2;
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String string;
        switch (position) {
            case 1:
                string = this.context.getString(R.string.label_sold_ads);
                break;
            case 2:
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
        return 3;
    }
}
