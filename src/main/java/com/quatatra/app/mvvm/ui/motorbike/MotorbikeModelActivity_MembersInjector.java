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
 * Sets the base activity's fields, then the selected and suggested model adapters.
 */
public final class MotorbikeModelActivity_MembersInjector implements a<MotorbikeModelActivity> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  private final h.a.a<PreferencesUtils> sharedPreferenceProvider;

  private final h.a.a<LoveLocalStorage> loveLocalStorageProvider;

  private final h.a.a<CommonEventTracker> commonEventTrackerProvider;

  private final h.a.a<SelectedMotorbikeModelAdapter> selectedModelAdapterProvider;

  private final h.a.a<SuggestedMotorbikeModelAdapter> suggestedModelAdapterProvider;

  public MotorbikeModelActivity_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<PreferencesUtils> sharedPreferenceProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<CommonEventTracker> commonEventTrackerProvider,
      h.a.a<SelectedMotorbikeModelAdapter> selectedModelAdapterProvider,
      h.a.a<SuggestedMotorbikeModelAdapter> suggestedModelAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.selectedModelAdapterProvider = selectedModelAdapterProvider;
    this.suggestedModelAdapterProvider = suggestedModelAdapterProvider;
  }

  public static a<MotorbikeModelActivity> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<PreferencesUtils> sharedPreferenceProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<CommonEventTracker> commonEventTrackerProvider,
      h.a.a<SelectedMotorbikeModelAdapter> selectedModelAdapterProvider,
      h.a.a<SuggestedMotorbikeModelAdapter> suggestedModelAdapterProvider) {
    return new MotorbikeModelActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, selectedModelAdapterProvider, suggestedModelAdapterProvider);
  }

  /**
   * Base fields are filled before the two adapters; each get() may give a new instance, depending
   * on the provider's scope.
   */
  @Override
  public void injectMembers(MotorbikeModelActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectSelectedModelAdapter(instance, selectedModelAdapterProvider.get());
    injectSuggestedModelAdapter(instance, suggestedModelAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectSelectedModelAdapter(MotorbikeModelActivity instance,
      SelectedMotorbikeModelAdapter selectedModelAdapter) {
    instance.selectedModelAdapter = selectedModelAdapter;
  }

  public static void injectSuggestedModelAdapter(MotorbikeModelActivity instance,
      SuggestedMotorbikeModelAdapter suggestedModelAdapter) {
    instance.suggestedModelAdapter = suggestedModelAdapter;
  }
}
