/*
 * Fills a CityActivity's fields from seven providers. Six of the fields belong to BaseActivity and
 * are set through BaseActivity_MembersInjector's static setters; the seventh is the activity's own
 * cityAdapter. The providers are taken once, at construction, and kept in final fields. Every run
 * of injectMembers asks each provider for a fresh value, so injecting the same activity twice
 * fetches and assigns all seven again.
 */
package com.quatatra.app.mvvm.ui.region;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Supplies a RegionCityAdapter, which is the type of CityActivity.cityAdapter. It is not the
   * CityAdapter that CityAdapter_Factory builds.
   */
  private final javax.inject.Provider<RegionCityAdapter> cityAdapterProvider;

  /**
   * The arguments are positional, so create must pass them in this same order. They are stored
   * without null checks, so a null provider only fails later, when injectMembers calls get() on
   * it.
   */
  public CityActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<RegionCityAdapter> cityAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.cityAdapterProvider = cityAdapterProvider;
  }

  /**
   * Static entry point that passes its seven providers, in the same order, straight to the
   * constructor.
   */
  public static MembersInjector<CityActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<RegionCityAdapter> cityAdapterProvider) {
    return new CityActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, cityAdapterProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    // Each get() runs here, at injection time, not when the injector is built. If a provider
    // throws, injection stops partway and leaves the later fields unset.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // The subclass's own field is set last, after all the inherited fields are in place.
    injectCityAdapter(instance, cityAdapterProvider.get());
  }

  /**
   * Public and static, so a value can be set without an injector instance. It writes the field
   * directly, which needs cityAdapter to be visible within this package, and it stores whatever it
   * is given, null included.
   */
  public static void injectCityAdapter(CityActivity instance, RegionCityAdapter cityAdapter) {
    instance.cityAdapter = cityAdapter;
  }
}
