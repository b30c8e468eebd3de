/*
 * Fills a MotorbikeBrandActivity's injected fields from seven providers. The constructor, or
 * create, stores the providers. injectMembers then pulls one value from each provider in a fixed
 * order. It hands the first six to BaseActivity_MembersInjector's static setters for the fields
 * shared by the base activity, and it sets the brand list adapter through the static
 * injectMotorbikeBrandListAdapter.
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

public final class MotorbikeBrandActivity_MembersInjector implements MembersInjector<MotorbikeBrandActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call obtains its objects at
   * injection time. Whether get returns a new or a shared object depends on how that type is
   * bound.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  private final javax.inject.Provider<MotorbikeBrandListAdapter> motorbikeBrandListAdapterProvider;

  public MotorbikeBrandActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<MotorbikeBrandListAdapter> motorbikeBrandListAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.motorbikeBrandListAdapterProvider = motorbikeBrandListAdapterProvider;
  }

  /**
   * Same as the constructor, with the providers in the same order. Because every provider has a
   * different type parameter, a misordered call fails at compile time.
   */
  public static MembersInjector<MotorbikeBrandActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<MotorbikeBrandListAdapter> motorbikeBrandListAdapterProvider) {
    return new MotorbikeBrandActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, motorbikeBrandListAdapterProvider);
  }

  @Override
  public void injectMembers(MotorbikeBrandActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectMotorbikeBrandListAdapter(instance, motorbikeBrandListAdapterProvider.get());
  }

  /**
   * Writes the activity's package-visible field directly, with no null check. It is static, so it
   * can be called without an injector instance.
   */
  public static void injectMotorbikeBrandListAdapter(MotorbikeBrandActivity instance,
      MotorbikeBrandListAdapter motorbikeBrandListAdapter) {
    instance.motorbikeBrandListAdapter = motorbikeBrandListAdapter;
  }
}
