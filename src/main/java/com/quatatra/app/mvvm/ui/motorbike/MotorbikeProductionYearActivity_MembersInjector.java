package com.quatatra.app.mvvm.ui.motorbike;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import e.a;

/**
 * Fills the fields of an already constructed MotorbikeProductionYearActivity from seven providers,
 * six for the base activity and one for the adapter.
 */
public final class MotorbikeProductionYearActivity_MembersInjector implements a<MotorbikeProductionYearActivity> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  private final h.a.a<PreferencesUtils> sharedPreferenceProvider;

  private final h.a.a<LoveLocalStorage> loveLocalStorageProvider;

  private final h.a.a<CommonEventTracker> commonEventTrackerProvider;

  private final h.a.a<MotorbikeProductionYearAdapter> productionYearAdapterProvider;

  /**
   * Each provider is stored as given; nothing is resolved until injectMembers calls get().
   */
  public MotorbikeProductionYearActivity_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<PreferencesUtils> sharedPreferenceProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<CommonEventTracker> commonEventTrackerProvider,
      h.a.a<MotorbikeProductionYearAdapter> productionYearAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.productionYearAdapterProvider = productionYearAdapterProvider;
  }

  public static a<MotorbikeProductionYearActivity> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<PreferencesUtils> sharedPreferenceProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<CommonEventTracker> commonEventTrackerProvider,
      h.a.a<MotorbikeProductionYearAdapter> productionYearAdapterProvider) {
    return new MotorbikeProductionYearActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, productionYearAdapterProvider);
  }

  /**
   * Writes the field directly, so productionYearAdapter must stay non-private and in this package.
   */
  public static void injectProductionYearAdapter(MotorbikeProductionYearActivity instance,
      MotorbikeProductionYearAdapter productionYearAdapter) {
    instance.productionYearAdapter = productionYearAdapter;
  }

  /**
   * Base activity fields are set first and the adapter last; every call asks its provider again,
   * so an unscoped provider yields a new object per injection.
   */
  @Override
  public void injectMembers(MotorbikeProductionYearActivity instance) {
    // The base activity fields are set through BaseActivity_MembersInjector, so a change to those
    // fields only needs that class updated.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectProductionYearAdapter(instance, productionYearAdapterProvider.get());
  }
}
