/*
 * Fills a VerifyOTPActivity's fields from nine javax.inject.Provider sources. The first six values go to
 * BaseActivity's setters through BaseActivity_MembersInjector. The last three go to this class's
 * own static setters for firebaseEventTracker, userRepository and localRepository. The
 * constructor, create() and the fields all follow one parameter order, and injectMembers() reads
 * every source once per activity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class VerifyOTPActivity_MembersInjector implements MembersInjector<VerifyOTPActivity> {
  /**
   * The fields from here through commonEventTrackerProvider feed BaseActivity's setters only.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Unlike RequestOTPActivity_MembersInjector, the FirebaseEventTracker source comes seventh here,
   * before the class-specific UserRepository source, so the two injectors' argument lists differ
   * in order.
   */
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  /**
   * This is a second UserRepository source, read only for VerifyOTPActivity's own field. The first
   * source goes to BaseActivity's setter.
   */
  private final javax.inject.Provider<UserRepository> userRepositoryProvider2;

  /**
   * This is a second LocalRepository source, read only for injectLocalRepository in this class.
   * localRepositoryProvider serves BaseActivity's setter.
   */
  private final javax.inject.Provider<AppPreferences> localRepositoryProvider2;

  /**
   * Arguments are stored by position. Both UserRepository sources and both LocalRepository sources
   * share a type, so swapping either pair would still compile but feed the wrong setter.
   */
  public VerifyOTPActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<AppPreferences> localRepositoryProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.localRepositoryProvider2 = localRepositoryProvider2;
  }

  /**
   * Returns the injector typed as MembersInjector with the same nine-argument order as the constructor.
   */
  public static MembersInjector<VerifyOTPActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<AppPreferences> localRepositoryProvider2) {
    return new VerifyOTPActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, firebaseEventTrackerProvider, userRepositoryProvider2, localRepositoryProvider2);
  }

  /**
   * Calls get() on all nine sources for each injected activity. Base-class fields are set first,
   * then this class's firebaseEventTracker, userRepository and localRepository.
   */
  @Override
  public void injectMembers(VerifyOTPActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }

  /**
   * Assigns the field directly, so it must remain accessible within this package.
   */
  public static void injectFirebaseEventTracker(VerifyOTPActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  /**
   * Writes the localRepository field visible from VerifyOTPActivity, using the value from
   * localRepositoryProvider2.
   */
  public static void injectLocalRepository(VerifyOTPActivity instance,
      AppPreferences localRepository) {
    instance.userStorage = localRepository;
  }

  /**
   * Writes the userRepository field visible from VerifyOTPActivity, using the value from
   * userRepositoryProvider2.
   */
  public static void injectUserRepository(VerifyOTPActivity instance,
      UserRepository userRepository) {
    instance.userManager = userRepository;
  }
}
