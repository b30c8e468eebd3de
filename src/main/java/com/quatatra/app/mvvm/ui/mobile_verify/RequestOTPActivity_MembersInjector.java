/*
 * Fills a RequestOTPActivity's fields from eight javax.inject.Provider sources, each read through get(). The first
 * six values go to BaseActivity's setters through BaseActivity_MembersInjector. The last two go to
 * this class's own static setters. create() and the constructor take the sources in the same fixed
 * order, and injectMembers() reads each one once per activity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class RequestOTPActivity_MembersInjector implements MembersInjector<RequestOTPActivity> {
  /**
   * The six fields from here through commonEventTrackerProvider supply values for BaseActivity's
   * setters only.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * This is a second, separately passed UserRepository source; it is read only for
   * RequestOTPActivity's own setter. The first source goes to BaseActivity's setter, and each
   * value is stored by its own setter.
   */
  private final javax.inject.Provider<UserRepository> userRepositoryProvider2;

  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  /**
   * Arguments are stored by position, so passing two sources of the same type in swapped order
   * would compile but feed the wrong setter. This matters for the two UserRepository sources.
   */
  public RequestOTPActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers only use injectMembers(); the argument order is
   * the same as the constructor's.
   */
  public static MembersInjector<RequestOTPActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider) {
    return new RequestOTPActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, userRepositoryProvider2, firebaseEventTrackerProvider);
  }

  /**
   * Calls get() on every source each time an activity is injected. How many objects are created or
   * shared is decided by the javax.inject.Provider instances passed in.
   */
  @Override
  public void injectMembers(RequestOTPActivity instance) {
    // Fields inherited from BaseActivity are set first, and then this class's own fields.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. The field must therefore stay visible
   * within this package and cannot be private.
   */
  public static void injectFirebaseEventTracker(RequestOTPActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  /**
   * Assigns through the RequestOTPActivity type, so it sets the userRepository field visible from
   * that class.
   */
  public static void injectUserRepository(RequestOTPActivity instance,
      UserRepository userRepository) {
    instance.userStore = userRepository;
  }
}
