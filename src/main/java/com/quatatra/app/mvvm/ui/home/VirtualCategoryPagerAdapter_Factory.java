/*
 * Builds VirtualCategoryPagerAdapter instances for javax.inject by asking the held AppPreferences
 * provider for a value on each get() call. The static create wraps a provider in a factory, while
 * newInstance skips providers and constructs the adapter from an AppPreferences already in hand.
 */
package com.quatatra.app.mvvm.ui.home;

import app.repository.AppPreferences;

import javax.inject.Provider;

public final class VirtualCategoryPagerAdapter_Factory implements Provider<VirtualCategoryPagerAdapter> {
  private final Provider<AppPreferences> localRepositoryProvider;

  public VirtualCategoryPagerAdapter_Factory(Provider<AppPreferences> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public VirtualCategoryPagerAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static VirtualCategoryPagerAdapter_Factory create(
      Provider<AppPreferences> localRepositoryProvider) {
    return new VirtualCategoryPagerAdapter_Factory(localRepositoryProvider);
  }

  public static VirtualCategoryPagerAdapter newInstance(AppPreferences localRepository) {
    return new VirtualCategoryPagerAdapter(localRepository);
  }
}
