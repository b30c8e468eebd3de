/*
 * A Dagger MembersInjector for HomeActivity that sets two fields: deepLinkHandler from a
 * DeepLinkHandler provider, and deepLinkStore from an AppPreferences provider. Each provider is
 * asked for a value on every injectMembers call. Both steps only assign fields, so their order
 * makes no difference.
 */
package com.quatatra.app.mvvm.ui.home;

import app.repository.AppPreferences;

import com.quatatra.app.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(value={"rawtypes"})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // Supplies AppPreferences, which ends up in the activity's deepLinkStore field.
  private final Provider<AppPreferences> deepLinkStoreProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public HomeActivity_MembersInjector(Provider<AppPreferences> deepLinkStoreProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkStoreProvider = deepLinkStoreProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static void injectDeepLinkHandler(HomeActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  // Despite its name, injectLocalRepository writes deepLinkStore.
  public static void injectLocalRepository(HomeActivity instance,
      AppPreferences deepLinkStore) {
    instance.deepLinkStore = deepLinkStore;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectLocalRepository(instance, deepLinkStoreProvider.get());
  }
}
