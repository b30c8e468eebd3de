/*
 * Fills the injected fields of an AdListingFragmentV2 from four providers captured at
 * construction. injectMembers first sets the two fields inherited from the base fragment through
 * BaseFragment_MembersInjector, then the love-storage and adapter fields through this class's
 * static setters. Each provider is asked for one value per injection, so calling injectMembers
 * again replaces every field. The static setters assign the fields directly, so those fields must
 * stay visible to this package.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class AdListingFragmentV2_MembersInjector implements MembersInjector<AdListingFragmentV2> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  /**
   * Supplies the LoveAdManager stored in the fragment's loveLocalStorage field.
   */
  private final javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider;

  private final javax.inject.Provider<AdListingAdapterV2> adListingAdapterV2Provider;

  public AdListingFragmentV2_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<AdListingAdapterV2> adListingAdapterV2Provider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.adListingAdapterV2Provider = adListingAdapterV2Provider;
  }

  /**
   * Static factory returning the injector as a MembersInjector, taking the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<AdListingFragmentV2> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<AdListingAdapterV2> adListingAdapterV2Provider) {
    return new AdListingFragmentV2_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, loveLocalStorageProvider, adListingAdapterV2Provider);
  }

  @Override
  public void injectMembers(AdListingFragmentV2 instance) {
    // Base-class fields are set before the fragment's own, so the fragment's fields are assigned
    // last.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectAdListingAdapterV2(instance, adListingAdapterV2Provider.get());
  }

  /**
   * Usable on its own to set the adapter without going through the providers.
   */
  public static void injectAdListingAdapterV2(AdListingFragmentV2 instance,
      AdListingAdapterV2 adListingAdapterV2) {
    instance.adListingAdapterV2 = adListingAdapterV2;
  }

  public static void injectLoveLocalStorage(AdListingFragmentV2 instance, app.settings.LoveAdManager loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }

  /**
   * Sets the fragment's userRepository field from a value passed in; no provider is held for it.
   */
  public static void injectUserRepository(AdListingFragmentV2 instance, com.quatatra.app.mvvm.data.repository.UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
