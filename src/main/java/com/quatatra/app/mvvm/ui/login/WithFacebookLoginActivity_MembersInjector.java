/*
 * Fills a WithFacebookLoginActivity's injected fields from seven providers: the six BaseActivity
 * fields first, then this class's own localRepository. It matches LoginActivity_MembersInjector
 * except for that class's localRepo, and its static injectLocalRepository is reused there to set
 * the same field on LoginActivity instances.
 */
package com.quatatra.app.mvvm.ui.login;

import app.repository.AppPreferences;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class WithFacebookLoginActivity_MembersInjector implements MembersInjector<WithFacebookLoginActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * This second LocalRepository provider is separate from the one for BaseActivity's field. Both
   * have the same type, so only their argument position in the constructor and in create() tells
   * them apart.
   */
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider2;

  public WithFacebookLoginActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
  }

  /**
   * Returns a new injector typed as its interface; the arguments are passed to the constructor by
   * position.
   */
  public static MembersInjector<WithFacebookLoginActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2) {
    return new WithFacebookLoginActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2);
  }

  /**
   * Public and static so that subclass injectors can set this field. It writes the field directly,
   * so localRepository cannot be private.
   */
  public static void injectLocalRepository(WithFacebookLoginActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Sets the settings facade that the Facebook login, login and sign-up screens read.
   */
  public static void injectAppPreferences(WithFacebookLoginActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @Override
  public void injectMembers(WithFacebookLoginActivity instance) {
    // Each provider's get() runs once per call, so calling injectMembers again reassigns every
    // field from fresh provider reads.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Set last, after the BaseActivity fields, from its own provider.
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }
}
