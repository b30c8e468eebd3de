/*
 * Supplies two pager tabs: position 1 gives a FavouriteAdListingFragment titled "Liked Ads", and
 * any other position gives a PersonalizedAdFragment titled "Collection For You".
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class FavouriteViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public FavouriteViewPagerAdapter(Context context,FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed,
        // and the other tab stops at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet,
        // so each call builds a new one.
        return position == 1 ? FavouriteAdListingFragment.Companion.newInstance() : PersonalizedAdFragment.Companion.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 1 ?   "Liked Ads" : "Collection For You";
    }
}
