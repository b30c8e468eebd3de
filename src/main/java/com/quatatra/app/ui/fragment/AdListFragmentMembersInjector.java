package com.quatatra.app.ui.fragment;

import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;

import nc.a_2;

public final class AdListFragmentMembersInjector implements a_2<AdListFragment> {

  /**
   * Injects Fragment members for {@link AdListFragment}.
   */
  public static void injectAdapter(AdListFragment instance,
      AdsRecyclerViewAdapter adapter) {
    // Sets the adapter directly, so the field must not be private.
    instance.adapter = adapter;
  }
}
