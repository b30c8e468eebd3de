package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import e.a;

/**
 * Fills the LiveAdFragment fields, first the two from BaseFragment and then its own three, from
 * providers fixed at construction.
 */
public final class LiveAdFragment_MembersInjector implements a<LiveAdFragment> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  private final h.a.a<LoveLocalStorage> loveLocalStorageProvider;

  private final h.a.a<LiveAdAdapter> liveAdAdapterProvider;

  public LiveAdFragment_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<LiveAdAdapter> liveAdAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.liveAdAdapterProvider = liveAdAdapterProvider;
  }

  public static a<LiveAdFragment> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<LiveAdAdapter> liveAdAdapterProvider) {
    return new LiveAdFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider, liveAdAdapterProvider);
  }

  /**
   * The base fragment fields are set before the subclass fields. Each provider is asked once per
   * call, so injecting twice may hand over new objects.
   */
  @Override
  public void injectMembers(LiveAdFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    // The fields written here must stay visible from this package, because they are assigned
    // directly and not through setters.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectLiveAdAdapter(instance, liveAdAdapterProvider.get());
  }

  public static void injectUserRepository(LiveAdFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoveLocalStorage(LiveAdFragment instance,
      LoveLocalStorage loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }

  /**
   * Each new fragment gets whatever its provider returns, which with LiveAdAdapter_Factory is a
   * new adapter every time.
   */
  public static void injectLiveAdAdapter(LiveAdFragment instance, LiveAdAdapter liveAdAdapter) {
    instance.liveAdAdapter = liveAdAdapter;
  }
}
