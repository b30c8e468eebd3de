/*
 * Fills the fields of a SelectCategoryActivity from seven providers held since construction.
 * injectMembers first sets the six fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then the activity's own adapter through the static injectAdapter.
 * Each call asks every provider for a value with get(), and this class keeps no values between
 * calls. Whether two calls see the same object depends on how each provider was bound.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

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
public final class SelectCategoryActivity_MembersInjector implements MembersInjector<SelectCategoryActivity> {
  // Providers for the six BaseActivity fields, declared in the order that injectMembers uses them.
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  // Supplies the one field that belongs to SelectCategoryActivity itself.
  private final javax.inject.Provider<CategoryAdapter> adapterProvider;

  // Stores each provider without calling it, so values are fetched only when injectMembers runs.
  public SelectCategoryActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<CategoryAdapter> adapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.adapterProvider = adapterProvider;
  }

  // Static factory that passes its seven providers to the constructor unchanged and in the same
  // order.
  public static MembersInjector<SelectCategoryActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<CategoryAdapter> adapterProvider) {
    return new SelectCategoryActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectCategoryActivity instance) {
    // Inherited fields are set before the subclass field. No value is checked for null, and each
    // is stored exactly as its provider returned it.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes the package-visible adapter field directly with no check, so other code in this package
  // can also set an adapter by hand.
  public static void injectAdapter(SelectCategoryActivity instance,
      CategoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
