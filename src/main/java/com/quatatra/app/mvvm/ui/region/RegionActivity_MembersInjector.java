/*
 * Fills a RegionActivity's fields from seven providers stored at construction. The six inherited
 * BaseActivity fields go through BaseActivity_MembersInjector's static setters, in a fixed order.
 * After them, regionListAdapter is assigned through this class's own static setter. A provider
 * yields its value only when injectMembers runs, so repeated calls fetch and assign every field
 * again.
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

public final class RegionActivity_MembersInjector implements MembersInjector<RegionActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Supplies the RegionListAdapter that injectMembers stores last, into RegionActivity's own
   * field.
   */
  private final javax.inject.Provider<RegionListAdapter> regionListAdapterProvider;

  /**
   * The parameter order must match the order create passes them in. Nothing is validated here, so
   * a null provider shows up only as a NullPointerException inside injectMembers.
   */
  public RegionActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<RegionListAdapter> regionListAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.regionListAdapterProvider = regionListAdapterProvider;
  }

  /**
   * Static entry point that forwards its seven providers unchanged to the constructor.
   */
  public static MembersInjector<RegionActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<RegionListAdapter> regionListAdapterProvider) {
    return new RegionActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, regionListAdapterProvider);
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    // Values are fetched one at a time as each setter runs. A throwing provider therefore leaves
    // the earlier fields set and the later ones untouched.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Set after the inherited fields, so the subclass field is written last.
    injectRegionListAdapter(instance, regionListAdapterProvider.get());
  }

  /**
   * Usable without an injector instance. It assigns the field directly, which needs
   * regionListAdapter to be visible in this package, and it stores any value, null included.
   */
  public static void injectRegionListAdapter(RegionActivity instance,
      RegionListAdapter regionListAdapter) {
    instance.regionListAdapter = regionListAdapter;
  }
}
