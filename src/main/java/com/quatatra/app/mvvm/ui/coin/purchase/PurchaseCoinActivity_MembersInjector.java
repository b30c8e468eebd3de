/*
 * Fills a PurchaseCoinActivity's injected fields from the seven providers held here. injectMembers
 * sets the six fields inherited from the base activity through BaseActivity_MembersInjector, then
 * the activity's own storage field. It calls get() on each provider once per call. The constructor
 * and create only store the providers, so nothing is resolved until injection runs.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class PurchaseCoinActivity_MembersInjector implements MembersInjector<PurchaseCoinActivity> {
  /**
   * Providers are kept rather than their values, so dependencies are looked up when injectMembers
   * runs, not when the injector is built.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the PreferencesUtils that is handed to the base activity as its shared-preference
   * field.
   */
  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  private final javax.inject.Provider<DataStorage> storageProvider;

  public PurchaseCoinActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<DataStorage> storageProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Static entry that only wraps the constructor. Its parameter order matches the constructor's,
   * which stores each provider in its matching field.
   */
  public static MembersInjector<PurchaseCoinActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<DataStorage> storageProvider) {
    return new PurchaseCoinActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, storageProvider);
  }

  /**
   * Base-class fields are filled before storage, in the order the providers were passed. Calling
   * this again on the same activity asks every provider again and overwrites the fields.
   */
  @Override
  public void injectMembers(PurchaseCoinActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // storage is the only field this class sets itself; the other six belong to the base activity.
    injectStorage(instance, storageProvider.get());
  }

  /**
   * Assigns the field directly, so storage must be reachable from this package. It can be called
   * alone to set just this dependency.
   */
  public static void injectStorage(PurchaseCoinActivity instance, DataStorage storage) {
    instance.storage = storage;
  }
}
