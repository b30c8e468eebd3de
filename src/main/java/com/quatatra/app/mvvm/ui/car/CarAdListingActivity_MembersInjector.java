/*
 * Fills five fields of a CarAdListingActivity from Dagger providers. The constructor keeps one
 * javax.inject provider per dependency. injectMembers asks each provider for a value and passes it
 * to the matching static inject method, which writes it straight into the activity's field. The
 * static methods can also be called on their own to set a single field.
 */
package com.quatatra.app.mvvm.ui.car;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

public final class CarAdListingActivity_MembersInjector implements MembersInjector<CarAdListingActivity> {
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
  /**
   * Supplies AppPreferences; injectLocalRepository writes its value into the activity's
   * appPreferences field, not a field named localRepository.
   */
  private final javax.inject.Provider<AppPreferences> localRepositoryProvider;
  private final javax.inject.Provider<SubCategoryAdapter> filterManagerProvider;
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, so creating this
   * injector builds no dependency.
   */
  public CarAdListingActivity_MembersInjector(javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider, javax.inject.Provider<SubCategoryAdapter> filterManagerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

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
    // The given adapter is stored in subCategoryListAdapter.
    instance.subCategoryListAdapter = filterManager;
  }

  public static void injectUserRepository(CarAdListingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Each call asks every provider again, so whether the activity receives a shared or a new
   * instance depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(CarAdListingActivity instance) {
    // Fields are set in this fixed order; if a provider throws, the assignments after it do not
    // happen and those fields stay unset.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectFilterManager(instance, filterManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }
}
