/*
 * Fills a LoginActivity's injected fields from eight providers. The six fields inherited from
 * BaseActivity are set first, then WithFacebookLoginActivity's localRepository, then
 * LoginActivity's own localRepo. The providers are kept from construction and each one is asked
 * for a value on every injectMembers call, so one injector can serve many activity instances.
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

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Three separate LocalRepository providers feed three different fields. Only their argument
   * position in the constructor and in create() tells them apart, so swapping two of them still
   * compiles but fills the wrong field.
   */
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider2;

  private final javax.inject.Provider<AppPreferences> localRepoProvider;

  public LoginActivity_MembersInjector(javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2, javax.inject.Provider<AppPreferences> localRepoProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
    this.localRepoProvider = localRepoProvider;
  }

  /**
   * Returns a new injector typed as its interface; the arguments must follow the same order as the
   * constructor's.
   */
  public static MembersInjector<LoginActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2, javax.inject.Provider<AppPreferences> localRepoProvider) {
    return new LoginActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2, localRepoProvider);
  }

  /**
   * Assigns the field directly, so localRepo must stay visible to this package. It can also be
   * called on its own to set just that one field without running injectMembers.
   */
  public static void injectLocalRepo(LoginActivity instance, AppPreferences localRepo) {
    instance.localRepo = localRepo;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Superclass fields are set before subclass ones, and each provider's get() is called once per
    // injection, here and below.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Goes through WithFacebookLoginActivity's injector because this field belongs to that
    // intermediate class, not to LoginActivity.
    WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider2.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }
}
