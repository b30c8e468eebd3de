/*
 * Fills an AdListActivity's injected members from seven providers. injectMembers() asks each
 * provider once per call. It first hands six results to BaseActivity_MembersInjector's static
 * setters for the base-class fields, then sets the activity's own loveLocalStorage field. The two
 * LoveLocalStorage providers are separate, so whether both fields get the same instance depends on
 * what those providers return.
 */
package com.quatatra.app.ui.activity;

import javax.inject.Provider;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

public final class AdListActivity_MembersInjector implements MembersInjector<AdListActivity> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Feeds AdListActivity's own loveLocalStorage field. loveLocalStorageProvider feeds the base
   * activity's setter instead.
   */
  private final Provider<LoveLocalStorage> loveLocalStorageProvider2;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers()
   * runs.
   */
  public AdListActivity_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.loveLocalStorageProvider2 = loveLocalStorageProvider2;
  }

  /**
   * Static counterpart of the constructor, taking the seven providers in the same order.
   */
  public static MembersInjector<AdListActivity> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider2) {
    return new AdListActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, loveLocalStorageProvider2);
  }

  @Override
  public void injectMembers(AdListActivity instance) {
    // Base-class members are set first, in this order, before the subclass's own field below.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // This field is declared in AdListActivity itself, so it is set here rather than through the
    // base-class injector.
    injectLoveLocalStorage(instance, loveLocalStorageProvider2.get());
  }

  /**
   * A direct write to the public field. Because the method is static, it can be used on an
   * instance without a provider.
   */
  public static void injectLoveLocalStorage(AdListActivity instance,
      LoveLocalStorage loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
