/*
 * Fills in the injected fields of a MotorbikeProductionYearActivity for Dagger. It keeps one
 * Provider for each of seven dependencies, handed in once through create or the constructor. Each
 * injectMembers call pulls a value from every provider and assigns it. The six fields declared on
 * the base activity go through BaseActivity_MembersInjector's static setters. The activity's own
 * productionYearAdapter goes through injectProductionYearAdapter. The providers decide whether a
 * value is a shared object or a fresh one; this class does not.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

/**
 * Holds providers rather than instances, so values are fetched only when injectMembers runs, not
 * when the injector is built.
 */
public final class MotorbikeProductionYearActivity_MembersInjector implements MembersInjector<MotorbikeProductionYearActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  private final javax.inject.Provider<MotorbikeProductionYearAdapter> productionYearAdapterProvider;

  public MotorbikeProductionYearActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<MotorbikeProductionYearAdapter> productionYearAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.productionYearAdapterProvider = productionYearAdapterProvider;
  }

  /**
   * Static entry point for building the injector; it only forwards the seven providers, in the
   * same order, to the constructor.
   */
  public static MembersInjector<MotorbikeProductionYearActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<MotorbikeProductionYearAdapter> productionYearAdapterProvider) {
    return new MotorbikeProductionYearActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, productionYearAdapterProvider);
  }

  /**
   * Assigns the field directly, so productionYearAdapter on the activity must be visible from this
   * package. It is static, so the adapter can be set without an injector instance.
   */
  public static void injectProductionYearAdapter(MotorbikeProductionYearActivity instance,
      MotorbikeProductionYearAdapter productionYearAdapter) {
    instance.productionYearAdapter = productionYearAdapter;
  }

  @Override
  public void injectMembers(MotorbikeProductionYearActivity instance) {
    // Inherited base-activity fields are assigned first, each from its own get() call on the
    // matching provider, before the subclass field below.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // The adapter is set last, after the inherited dependencies, so every base field is already
    // populated when this line runs.
    injectProductionYearAdapter(instance, productionYearAdapterProvider.get());
  }
}
