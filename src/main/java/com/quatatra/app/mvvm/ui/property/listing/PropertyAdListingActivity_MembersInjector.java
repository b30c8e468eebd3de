/*
 * Fills the three injected fields of PropertyAdListingActivity. injectMembers takes a value from
 * each stored provider in a fixed order (deep link handler, preferences, adapter) and passes it to
 * the matching static helper, which writes the field directly. The helpers can also be called one
 * at a time.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import com.quatatra.app.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class PropertyAdListingActivity_MembersInjector implements MembersInjector<PropertyAdListingActivity> {
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final javax.inject.Provider<AppPreferences> localRepositoryProvider;
  private final javax.inject.Provider<PropertyTypeAdapter> adapterProvider;

  public PropertyAdListingActivity_MembersInjector(javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider, javax.inject.Provider<PropertyTypeAdapter> adapterProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static void injectDeepLinkHandler(PropertyAdListingActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectLocalRepository(PropertyAdListingActivity instance,
      AppPreferences localRepository) {
    // The preferences value goes into the activity's appPreferences field, and the adapter below
    // into subCategoryAdapter, not into fields named after the parameters.
    instance.appPreferences = localRepository;
  }

  public static void injectAdapter(PropertyAdListingActivity instance, PropertyTypeAdapter adapter) {
    instance.subCategoryAdapter = adapter;
  }

  @Override
  public void injectMembers(PropertyAdListingActivity instance) {
    // get is called on every injection, so whether instances are shared depends on how each
    // provider is bound.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
