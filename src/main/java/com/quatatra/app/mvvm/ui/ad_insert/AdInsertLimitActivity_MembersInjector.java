/*
 * Fills the injected fields of an AdInsertLimitActivity from eight Dagger providers. injectMembers
 * first sets the six BaseActivity fields through BaseActivity_MembersInjector. It then assigns the
 * activity's own localRepository and adapter through the static setters below. Each provider's
 * get() is called once per injectMembers call. The setters write the fields directly, so those
 * fields must be visible within this package.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdInsertLimitActivity_MembersInjector implements MembersInjector<AdInsertLimitActivity> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  // Feeds the activity's own localRepository, separate from localRepositoryProvider, which feeds
  // the BaseActivity setter. The two may return one object or two, depending on the binding's
  // scope.
  private final Provider<LocalRepository> localRepositoryProvider2;

  // Each get() may build a fresh AdInsertLimitAdapter, as AdInsertLimitAdapter_Factory.get() does,
  // unless the binding is scoped.
  private final Provider<AdInsertLimitAdapter> adapterProvider;

  // Keeps the providers as given, with no null checks. The two LocalRepository parameters share a
  // type, so swapping them compiles but crosses the base-class and subclass values.
  public AdInsertLimitActivity_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider2,
      Provider<AdInsertLimitAdapter> adapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AdInsertLimitActivity> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider2,
      Provider<AdInsertLimitAdapter> adapterProvider) {
    return new AdInsertLimitActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2, adapterProvider);
  }

  // Sets the six base fields first, then the two subclass fields. Calling it again fetches values
  // from every provider anew and overwrites the earlier ones.
  @Override
  public void injectMembers(AdInsertLimitActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLocalRepository(AdInsertLimitActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  // Assigns the adapter with no null check, so a provider returning null leaves the activity with
  // a null adapter.
  public static void injectAdapter(AdInsertLimitActivity instance, AdInsertLimitAdapter adapter) {
    instance.adapter = adapter;
  }
}
