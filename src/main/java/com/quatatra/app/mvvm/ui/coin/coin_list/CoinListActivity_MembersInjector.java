/*
 * Fills a CoinListActivity's injected fields from seven supplier fields, each read with get() at
 * injection time. injectMembers first sets the six members declared on BaseActivity through
 * BaseActivity_MembersInjector. It then sets the activity's own localRepository through the static
 * injectLocalRepository, so base-class state is in place before the subclass field. Two separate
 * LocalRepository suppliers are held, one for the base class and one for the subclass; whether
 * they yield the same object depends on what the caller passes in.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class CoinListActivity_MembersInjector implements MembersInjector<CoinListActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Kept apart from localRepositoryProvider: this one feeds only the CoinListActivity field, while
   * the first feeds the BaseActivity member.
   */
  private final javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2;

  public CoinListActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
  }

  /**
   * Static entry that takes its arguments in the same order as the constructor; swapping the two
   * LocalRepository arguments would swap which field each one ends up in.
   */
  public static MembersInjector<CoinListActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2) {
    return new CoinListActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2);
  }

  /**
   * Each get() runs once per injection, in the listed order, so a supplier that builds new objects
   * gives each activity its own instances.
   */
  @Override
  public void injectMembers(CoinListActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }

  /**
   * Assigns the field directly, so CoinListActivity.localRepository must be visible from this
   * package; it can also be called on its own, outside injectMembers.
   */
  public static void injectLocalRepository(CoinListActivity instance,
      app.repository.AppPreferences localRepository) {
    instance.appPreferences = localRepository;
  }
}
