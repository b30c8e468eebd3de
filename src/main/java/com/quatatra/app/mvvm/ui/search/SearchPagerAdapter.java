/*
 * Pager adapter with exactly two SearchFragment pages for one owner id. Position 0 is the ads
 * search and every other position is the user search, for both titles and fragments. The adapter
 * keeps its own references to the two fragments so callers can reach them through the getters, and
 * it refreshes those references whenever the pager instantiates a page.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quatatra.app.R;

public final class SearchPagerAdapter extends FragmentStatePagerAdapter {
   private SearchFragment adsFragment;
   private Context context;
   private int ownerId;
   private SearchFragment userFragment;

   public SearchPagerAdapter(FragmentManager fm, Context context, int ownerId) {
      // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only the
      // visible page reaches the resumed state.
      super(fm, 1);
      this.context = context;
      this.ownerId = ownerId;
      SearchFragment.Factory factory = SearchFragment.factory;
      // Both fragments are built once, here; getItem never creates new ones, and instantiateItem
      // swaps in any fragment the pager restores from saved state.
      this.adsFragment = factory.create(0, ownerId);
      this.userFragment = factory.create(1, this.ownerId);
   }

   @Override
   public CharSequence getPageTitle(int position) {
      String title;
      if (position == 0) {
         title = this.context.getString(R.string.label_search_ads);
      } else {
         title = this.context.getString(R.string.label_search_user);
      }

      return title;
   }

   @Override
   public Fragment getItem(int position) {
      Fragment fragment;
      if (position == 0) {
         fragment = this.adsFragment;
      } else {
         fragment = this.userFragment;
      }

      return fragment;
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      // After a state restore, super may return a fragment that the FragmentManager rebuilt rather
      // than the one made in the constructor; storing it keeps getAdsFragment and getUserFragment
      // pointing at the attached instance.
      SearchFragment fragment = (SearchFragment) super.instantiateItem(container, position);
      if (position == 0) {
         this.adsFragment = fragment;
      } else {
         this.userFragment = fragment;
      }

      return fragment;
   }

   @Override
   public int getCount() {
      return 2;
   }

   public final SearchFragment getAdsFragment() {
      return this.adsFragment;
   }

   public final SearchFragment getUserFragment() {
      return this.userFragment;
   }
}
