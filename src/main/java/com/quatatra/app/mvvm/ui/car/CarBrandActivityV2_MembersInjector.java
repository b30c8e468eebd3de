/*
 * Fills the injectable fields of a CarBrandActivityV2 from seven providers held since
 * construction. injectMembers resolves each provider once per call and writes six values through
 * the static helpers of BaseActivity_MembersInjector. It then sets the adapter directly through
 * injectAdapterV2. The activity needs this to run before its onCreate reads adapterV2 or the
 * inherited event tracker.
 */
package com.quatatra.app.mvvm.ui.car;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarBrandActivityV2_MembersInjector implements MembersInjector<CarBrandActivityV2> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  // Supplies the list adapter that the activity attaches to its RecyclerView and observes for the
  // user's pick.
  private final javax.inject.Provider<CarBrandListAdapterV2> adapterV2Provider;

  // Keeps the providers unresolved; nothing is created until injectMembers runs.
  public CarBrandActivityV2_MembersInjector(javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<CarBrandListAdapterV2> adapterV2Provider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.adapterV2Provider = adapterV2Provider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface.
  public static MembersInjector<CarBrandActivityV2> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<CarBrandListAdapterV2> adapterV2Provider) {
    return new CarBrandActivityV2_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, adapterV2Provider);
  }

  // Each call fetches a value from every provider again, so injecting the same activity twice
  // overwrites all seven fields.
  public void injectMembers(CarBrandActivityV2 instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Written last, after the base-class fields, through the static helper below.
    injectAdapterV2(instance, adapterV2Provider.get());
  }

  // Static, so it can be called without an injector instance; it assigns the public field
  // directly, bypassing the activity's null-checking setter.
  public static void injectAdapterV2(CarBrandActivityV2 instance,
      CarBrandListAdapterV2 adapterV2) {
    instance.adapterV2 = adapterV2;
  }
}
