/*
 * Fills the injected fields of a HiddenAdFragment from five providers captured at construction.
 * injectMembers sets the two base-fragment fields through BaseFragment_MembersInjector, then the
 * hidden-ad adapter, love-ad storage and user repository through this class's static setters, in
 * that order. Each provider is asked for exactly one value per call, so injecting the same
 * fragment twice replaces all five fields. The setters assign the fields directly, so they must
 * stay visible to this package.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class HiddenAdFragment_MembersInjector implements MembersInjector<HiddenAdFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<HiddenAdAdapter> hiddenAdAdapterProvider;

  /**
   * Supplies the LoveAdManager stored in the fragment's loveLocalStorage field.
   */
  private final javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public HiddenAdFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<HiddenAdAdapter> hiddenAdAdapterProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.hiddenAdAdapterProvider = hiddenAdAdapterProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory whose parameter order matches the constructor's; swapping providers of the same
   * type here would go unnoticed by the compiler.
   */
  public static MembersInjector<HiddenAdFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<HiddenAdAdapter> hiddenAdAdapterProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new HiddenAdFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, hiddenAdAdapterProvider, loveLocalStorageProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HiddenAdFragment instance) {
    // The base fragment's fields are set before any of the fragment's own.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    // The adapter comes from its provider, which builds it around a LocalRepository.
    injectHiddenAdAdapter(instance, hiddenAdAdapterProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Each setter can also be called alone to replace one field after injection.
   */
  public static void injectHiddenAdAdapter(HiddenAdFragment instance,
      HiddenAdAdapter hiddenAdAdapter) {
    instance.hiddenAdAdapter = hiddenAdAdapter;
  }

  public static void injectUserRepository(HiddenAdFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes the LoveAdManager to loveLocalStorage without any null check.
   */
  public static void injectLoveLocalStorage(HiddenAdFragment instance, app.settings.LoveAdManager loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
