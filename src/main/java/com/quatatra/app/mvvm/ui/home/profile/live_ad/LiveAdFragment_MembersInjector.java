/*
 * Fills the dependency fields of a LiveAdFragment from five providers. injectMembers draws one
 * value from each provider on every call. It hands the first two values to the base fragment's
 * injector, then sets the remaining three fields through this class's static setters. Nothing is
 * cached here, so whether two injected fragments share an object depends only on the providers
 * passed in.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class LiveAdFragment_MembersInjector implements MembersInjector<LiveAdFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * The field is named loveLocalStorage though its type is LoveAdManager; the matching setter and
   * the fragment field keep the same name.
   */
  private final javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider;

  private final javax.inject.Provider<LiveAdAdapter> liveAdAdapterProvider;

  public LiveAdFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<LiveAdAdapter> liveAdAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.liveAdAdapterProvider = liveAdAdapterProvider;
  }

  /**
   * Static counterpart of the constructor; the providers are stored, not called, so no dependency
   * is created until injectMembers runs.
   */
  public static MembersInjector<LiveAdFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<LiveAdAdapter> liveAdAdapterProvider) {
    return new LiveAdFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider, liveAdAdapterProvider);
  }

  @Override
  public void injectMembers(LiveAdFragment instance) {
    // The two fields declared on the base fragment are set first, through the base fragment's own
    // injector; the three fields declared on LiveAdFragment follow.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectLiveAdAdapter(instance, liveAdAdapterProvider.get());
  }

  /**
   * Each setter assigns the fragment field directly, so these fields must be visible from this
   * package (not private), or this class will not compile.
   */
  public static void injectUserRepository(LiveAdFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLiveAdAdapter(LiveAdFragment instance, LiveAdAdapter liveAdAdapter) {
    instance.liveAdAdapter = liveAdAdapter;
  }

  public static void injectLoveLocalStorage(LiveAdFragment instance, app.settings.LoveAdManager loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
