/*
 * Performs field injection for CarModelActivityV2. It keeps one Provider for each of the eight
 * dependencies. injectMembers asks every provider for an instance and stores it on the activity.
 * The first six values go to base-activity fields through BaseActivity_MembersInjector; the last
 * two are written directly into the activity's public adapter fields. create builds the injector
 * from the same eight providers, in the same order as the constructor.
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
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarModelActivityV2_MembersInjector implements MembersInjector<CarModelActivityV2> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  private final Provider<SelectedModelAdapterV2> selectedModelAdapterV2Provider;

  private final Provider<SuggestedModelAdapterV2> suggestedModelAdapterV2Provider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers calls get on each
   * one.
   */
  public CarModelActivityV2_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<SelectedModelAdapterV2> selectedModelAdapterV2Provider,
      Provider<SuggestedModelAdapterV2> suggestedModelAdapterV2Provider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.selectedModelAdapterV2Provider = selectedModelAdapterV2Provider;
    this.suggestedModelAdapterV2Provider = suggestedModelAdapterV2Provider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; the parameter
   * types are all distinct, so providers cannot be swapped unnoticed.
   */
  public static MembersInjector<CarModelActivityV2> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<SelectedModelAdapterV2> selectedModelAdapterV2Provider,
      Provider<SuggestedModelAdapterV2> suggestedModelAdapterV2Provider) {
    return new CarModelActivityV2_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, selectedModelAdapterV2Provider, suggestedModelAdapterV2Provider);
  }

  @Override
  public void injectMembers(CarModelActivityV2 instance) {
    // The base-activity fields are filled first, then the two adapters. Each call to injectMembers
    // asks every provider again, so injecting the same activity twice replaces all eight values.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectSelectedModelAdapterV2(instance, selectedModelAdapterV2Provider.get());
    injectSuggestedModelAdapterV2(instance, suggestedModelAdapterV2Provider.get());
  }

  /**
   * Writes the activity's public field directly, which requires the field to be non-private. The
   * annotation names the field this method targets.
   */
  @InjectedFieldSignature("com.quatatra.app.mvvm.ui.car.CarModelActivityV2.selectedModelAdapterV2")
  public static void injectSelectedModelAdapterV2(CarModelActivityV2 instance,
      SelectedModelAdapterV2 selectedModelAdapterV2) {
    instance.selectedModelAdapterV2 = selectedModelAdapterV2;
  }

  /**
   * Same direct write for the suggested-model adapter, which the activity later reads through
   * getSuggestedModelAdapterV2.
   */
  @InjectedFieldSignature("com.quatatra.app.mvvm.ui.car.CarModelActivityV2.suggestedModelAdapterV2")
  public static void injectSuggestedModelAdapterV2(CarModelActivityV2 instance,
      SuggestedModelAdapterV2 suggestedModelAdapterV2) {
    instance.suggestedModelAdapterV2 = suggestedModelAdapterV2;
  }
}
