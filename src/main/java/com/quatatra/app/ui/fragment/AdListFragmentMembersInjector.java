/*
 * Sets the adsAdapter field of an AdListFragment. The value comes from the provider, which is
 * asked again on every injectMembers call.
 */
package com.quatatra.app.ui.fragment;

import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;

import dagger.MembersInjector;

public final class AdListFragmentMembersInjector implements MembersInjector<AdListFragment> {
  private final javax.inject.Provider<AdsRecyclerViewAdapter> adapterProvider;

  public AdListFragmentMembersInjector(javax.inject.Provider<AdsRecyclerViewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  /**
   * Injects Fragment members for {@link AdListFragment}.
   */
  public static void injectAdapter(AdListFragment instance,
      AdsRecyclerViewAdapter adapter) {
    instance.adsAdapter = adapter;
  }

  @Override
  public void injectMembers(AdListFragment instance) {
    // The static injectAdapter can also be called on its own with an adapter already at hand.
    injectAdapter(instance, adapterProvider.get());
  }
}
