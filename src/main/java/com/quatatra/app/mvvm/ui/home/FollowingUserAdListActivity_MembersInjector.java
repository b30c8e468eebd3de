/*
 * A Dagger MembersInjector that sets the activity's favoriteRepository field to a LoveAdManager.
 * The LoveAdManager comes from the provider each time injectMembers runs, so whether the instance
 * is shared depends on how that provider is bound.
 */
package com.quatatra.app.mvvm.ui.home;

import app.settings.LoveAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(value={"rawtypes"})
public final class FollowingUserAdListActivity_MembersInjector implements MembersInjector<FollowingUserAdListActivity> {
  private final Provider<LoveAdManager> favoriteRepositoryProvider;

  public FollowingUserAdListActivity_MembersInjector(
      Provider<LoveAdManager> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  // Despite its name, injectListener writes favoriteRepository. The field must be reachable from
  // this package.
  public static void injectListener(FollowingUserAdListActivity instance,
      LoveAdManager favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  @Override
  public void injectMembers(FollowingUserAdListActivity instance) {
    injectListener(instance, favoriteRepositoryProvider.get());
  }
}
