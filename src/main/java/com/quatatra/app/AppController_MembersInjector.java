/*
 * Fills AppController's four dependency fields from providers. The constructor, or create(),
 * stores one Provider per field. injectMembers then takes a value from each provider in a fixed
 * order and passes it to the matching static setter. The static inject methods write a single
 * field directly, so each can also be called on its own.
 */
package com.quatatra.app;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class AppController_MembersInjector implements dagger.MembersInjector<AppController> {
  /**
   * Providers are stored instead of values, so get() runs on each injectMembers call; whether that
   * returns a shared or a new object depends on how the provider is scoped.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  public AppController_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static dagger.MembersInjector<AppController> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider) {
    return new AppController_MembersInjector(
        amplitudeEventTrackerProvider,
        commonEventTrackerProvider,
        userRepositoryProvider,
        loveLocalStorageProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // Fields are set in order: Amplitude tracker, common tracker, user repository, local storage.
    // If a get() throws, the fields before it are already assigned and the rest stay unset.
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
  }

  public static void injectAmplitudeEventTracker(AppController instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    // Plain field write with no null check, so a null from a provider is stored as is; the field
    // has to be visible from this package.
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  public static void injectCommonEventTracker(AppController instance,
      CommonEventTracker commonEventTracker) {
    instance.commonEventTracker = commonEventTracker;
  }

  public static void injectUserRepository(AppController instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoveLocalStorage(AppController instance,
      LoveLocalStorage loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
