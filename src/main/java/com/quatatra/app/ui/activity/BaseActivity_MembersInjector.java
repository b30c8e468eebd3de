/*
 * Fills the six public fields of a BaseActivity from providers. injectMembers calls get() on each
 * provider and assigns the result to the matching field. The static inject helpers each do one of
 * those assignments and can be called on their own. create only forwards to the constructor. The
 * fields have to be filled before BaseActivity.onCreate reads localRepository.
 */
package com.quatatra.app.ui.activity;

import javax.inject.Provider;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider) {
    return new BaseActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider);
  }

  /**
   * Calls get() on every provider once per activity, in the order written. If one call throws, the
   * fields after it keep their default null.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectCommonEventTracker(instance, commonEventTrackerProvider.get());
  }

  /**
   * Each static helper overwrites exactly one field and checks neither argument for null.
   */
  public static void injectAmplitudeEventTracker(BaseActivity instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  public static void injectLocalRepository(BaseActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectUserRepository(BaseActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSharedPreference(BaseActivity instance,
      PreferencesUtils sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectLoveLocalStorage(BaseActivity instance,
      LoveLocalStorage loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }

  public static void injectCommonEventTracker(BaseActivity instance,
      CommonEventTracker commonEventTracker) {
    instance.commonEventTracker = commonEventTracker;
  }
}
