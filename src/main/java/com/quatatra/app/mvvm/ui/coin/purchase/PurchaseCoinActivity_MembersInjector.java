package com.quatatra.app.mvvm.ui.coin.purchase;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import e.a;

public final class PurchaseCoinActivity_MembersInjector implements a<PurchaseCoinActivity> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  private final h.a.a<PreferencesUtils> sharedPreferenceProvider;

  private final h.a.a<LoveLocalStorage> loveLocalStorageProvider;

  private final h.a.a<CommonEventTracker> commonEventTrackerProvider;

  private final h.a.a<DataStorage> storageProvider;

  public PurchaseCoinActivity_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<PreferencesUtils> sharedPreferenceProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<CommonEventTracker> commonEventTrackerProvider,
      h.a.a<DataStorage> storageProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.storageProvider = storageProvider;
  }

  public static a<PurchaseCoinActivity> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<PreferencesUtils> sharedPreferenceProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<CommonEventTracker> commonEventTrackerProvider,
      h.a.a<DataStorage> storageProvider) {
    return new PurchaseCoinActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, storageProvider);
  }

  /**
   * Inherited BaseActivity fields go in before storage; all values come fresh from their
   * providers.
   */
  @Override
  public void injectMembers(PurchaseCoinActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  /**
   * Assigns the field directly, so storage must stay reachable from this package.
   */
  public static void injectStorage(PurchaseCoinActivity instance, DataStorage storage) {
    instance.storage = storage;
  }
}
