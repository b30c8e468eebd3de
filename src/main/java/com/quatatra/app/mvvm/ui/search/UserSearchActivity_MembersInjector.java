/*
 * Fills a UserSearchActivity's fields from eight suppliers. The first six feed fields inherited
 * from BaseActivity through BaseActivity_MembersInjector, and the last two feed userSearchAdapter
 * and tracker, set through the UserSearchActivity type. injectMembers reads each
 * supplier once per call, base fields first. The static inject methods write a single field, so
 * those fields must stay reachable from this package.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class UserSearchActivity_MembersInjector implements MembersInjector<UserSearchActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Feeds userSearchAdapter and is read only inside injectMembers, so the adapter is fixed once
   * per injection.
   */
  private final javax.inject.Provider<SearchUserAdapter> userSearchAdapterProvider;

  /**
   * Second AmplitudeEventTracker supplier. The first feeds BaseActivity_MembersInjector, and this
   * one feeds the write through the UserSearchActivity type.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2;

  /**
   * One pair of parameters shares a type. Swapping amplitudeEventTrackerProvider with
   * amplitudeEventTrackerProvider2 still compiles but sends each tracker to the other field.
   */
  public UserSearchActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<SearchUserAdapter> userSearchAdapterProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.userSearchAdapterProvider = userSearchAdapterProvider;
    this.amplitudeEventTrackerProvider2 = amplitudeEventTrackerProvider2;
  }

  /**
   * Passes its arguments, in the same order, straight to the constructor.
   */
  public static MembersInjector<UserSearchActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<SearchUserAdapter> userSearchAdapterProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2) {
    return new UserSearchActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, userSearchAdapterProvider, amplitudeEventTrackerProvider2);
  }

  @Override
  public void injectMembers(UserSearchActivity instance) {
    // Base fields are written first.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // userSearchAdapter is set before tracker, and neither write depends on the
    // other.
    injectUserSearchAdapter(instance, userSearchAdapterProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider2.get());
  }

  /**
   * Direct assignment, so a null argument is stored as null.
   */
  public static void injectUserSearchAdapter(UserSearchActivity instance,
      SearchUserAdapter userSearchAdapter) {
    instance.userSearchAdapter = userSearchAdapter;
  }

  public static void injectAmplitudeEventTracker(UserSearchActivity instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.tracker = amplitudeEventTracker;
  }
}
