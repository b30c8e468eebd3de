/*
 * Fills the dependency fields of a NewPasswordActivity from seven supplier objects stored at
 * construction. injectMembers asks each supplier for a value through get() and hands the first six
 * to BaseActivity_MembersInjector for the inherited fields. It then sets the activity's own
 * localRepository through the static injectLocalRepository. create and the constructor only store
 * the suppliers, and nothing is fetched until injectMembers runs.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Feeds NewPasswordActivity's own localRepository field, while localRepositoryProvider feeds the
   * inherited BaseActivity field. Whether both yield one instance depends on the suppliers passed
   * in.
   */
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider2;

  public NewPasswordActivity_MembersInjector(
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
   * Equivalent to the constructor. The argument order matters because two parameters share the
   * LocalRepository type, so swapping them would still compile.
   */
  public static MembersInjector<NewPasswordActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2) {
    return new NewPasswordActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2);
  }

  /**
   * Inherited fields are set first and the subclass field last, and every supplier's get() is
   * called again on each run.
   */
  public void injectMembers(NewPasswordActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }

  /**
   * Assigns the field directly, so the field cannot become private without breaking this. A null
   * instance throws NullPointerException.
   */
  public static void injectLocalRepository(NewPasswordActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
