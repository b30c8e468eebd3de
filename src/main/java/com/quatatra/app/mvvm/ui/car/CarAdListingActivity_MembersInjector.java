package com.quatatra.app.mvvm.ui.car;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

/**
 * These static setters write the activity's fields directly, so those fields cannot be private.
 */
public final class CarAdListingActivity_MembersInjector implements MembersInjector<CarAdListingActivity> {

  public static void injectDeepLinkHandler(CarAdListingActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectFirebaseEventTracker(
      CarAdListingActivity instance, FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectLocalRepository(CarAdListingActivity instance,
      AppPreferences localRepository) {
    instance.appPreferences = localRepository;
  }

  public static void injectFilterManager(CarAdListingActivity instance,
      SubCategoryAdapter filterManager) {
    // The given adapter is stored in subCategoryAdapter.
    instance.subCategoryAdapter = filterManager;
  }

  public static void injectUserRepository(CarAdListingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
