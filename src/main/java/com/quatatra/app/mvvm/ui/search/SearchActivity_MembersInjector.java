/*
 * Fills a SearchActivity's fields from nine suppliers. The first six feed fields inherited from
 * BaseActivity through BaseActivity_MembersInjector, and the last three feed fields set through
 * the SearchActivity type. injectMembers reads each supplier once per call and writes the base
 * fields before the others. The static inject methods let other code set a single field directly,
 * so those fields must stay reachable from this package.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * The first six suppliers serve BaseActivity's fields, and their order here, in the constructor
   * and in create must match.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Second LocalRepository supplier, written through the SearchActivity type. It is separate from
   * localRepositoryProvider, so the two writes hold whatever each supplier returns and need not be
   * the same object.
   */
  private final javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2;

  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  /**
   * Second AmplitudeEventTracker supplier, written through the SearchActivity type; the first one
   * feeds BaseActivity_MembersInjector.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2;

  /**
   * Two pairs of parameters share a type. Swapping localRepositoryProvider with
   * localRepositoryProvider2, or the two tracker suppliers, still compiles but sends each value to
   * the other field.
   */
  public SearchActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.amplitudeEventTrackerProvider2 = amplitudeEventTrackerProvider2;
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<SearchActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2) {
    return new SearchActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2, firebaseEventTrackerProvider, amplitudeEventTrackerProvider2);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Base fields are written first. The later writes go through instance.localRepository and
    // instance.amplitudeEventTracker on the SearchActivity type, so if those names resolve to the
    // inherited fields, the second suppliers' values replace the ones set here.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider2.get());
  }

  public static void injectLocalRepository(SearchActivity instance,
      app.repository.AppPreferences localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectFirebaseEventTracker(SearchActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectAmplitudeEventTracker(SearchActivity instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }
}
