package com.quatatra.app.mvvm.ui.property.listing;

import com.quatatra.app.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class PropertyAdListingActivity_MembersInjector implements MembersInjector<PropertyAdListingActivity> {
  /**
   * Writes the field directly, so it must not be private in the activity.
   */
  public static void injectDeepLinkHandler(PropertyAdListingActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectLocalRepository(PropertyAdListingActivity instance,
      AppPreferences localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectAdapter(PropertyAdListingActivity instance, PropertyTypeAdapter adapter) {
    instance.adapter = adapter;
  }
}
