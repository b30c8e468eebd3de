/*
 * Fills the injectable fields of a CommonSettingActivity from seven stored sources. The
 * constructor or create stores the sources. injectMembers then calls get() on each one and writes
 * the results: first the six fields handled by BaseActivity_MembersInjector, and last the
 * activity's own localRepository field through the static injectLocalRepository. Two separate
 * LocalRepository sources are kept, one for the base field and one for the subclass field, and
 * each is read on every call.
 */
package com.quatatra.app.mvvm.ui.settings;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class CommonSettingActivity_MembersInjector implements MembersInjector<CommonSettingActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Separate from localRepositoryProvider: it feeds only the subclass's own localRepository field,
   * which injectMembers writes last.
   */
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider2;

  /**
   * Arguments are positional and two of them share the LocalRepository type, so swapping
   * localRepositoryProvider and localRepositoryProvider2 still compiles but sends each value to
   * the other field.
   */
  public CommonSettingActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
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
   * Does the same as calling the constructor, and returns the injector typed as MembersInjector over
   * CommonSettingActivity.
   */
  public static MembersInjector<CommonSettingActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2) {
    return new CommonSettingActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2);
  }

  @Override
  public void injectMembers(CommonSettingActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Runs after the base fields, so the subclass field is the last assignment made.
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay visible to this package;
   * making it private breaks this line.
   */
  public static void injectLocalRepository(CommonSettingActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
