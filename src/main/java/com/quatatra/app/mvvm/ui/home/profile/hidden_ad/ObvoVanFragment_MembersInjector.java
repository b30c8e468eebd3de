package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import e.a;

/**
 * Fills the five members of ObvoVanFragment. Two are set through BaseFragment_MembersInjector,
 * and three are assigned directly to the fragment's fields.
 */
public final class ObvoVanFragment_MembersInjector implements a<ObvoVanFragment> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<ObvoVanAdapter> obvoVanAdapterProvider;

  private final h.a.a<LoveLocalStorage> loveLocalStorageProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  /**
   * The parameter order must match the order used by create and by callers, because all five
   * providers are positional.
   */
  public ObvoVanFragment_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<ObvoVanAdapter> obvoVanAdapterProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.obvoVanAdapterProvider = obvoVanAdapterProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static a<ObvoVanFragment> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<ObvoVanAdapter> obvoVanAdapterProvider,
      h.a.a<LoveLocalStorage> loveLocalStorageProvider,
      h.a.a<UserRepository> userRepositoryProvider) {
    return new ObvoVanFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, obvoVanAdapterProvider, loveLocalStorageProvider, userRepositoryProvider);
  }

  /**
   * The base fragment's members are injected before the adapter, the love storage and the user
   * repository. Every provider is asked once per call.
   */
  @Override
  public void injectMembers(ObvoVanFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectObvoVanAdapter(instance, obvoVanAdapterProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private.
   */
  public static void injectObvoVanAdapter(ObvoVanFragment instance,
      ObvoVanAdapter obvoVanAdapter) {
    instance.obvoVanAdapter = obvoVanAdapter;
  }

  /**
   * Writes the field directly, so it must not be private.
   */
  public static void injectLoveLocalStorage(ObvoVanFragment instance,
      LoveLocalStorage loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }

  /**
   * Writes the field directly, so it must not be private.
   */
  public static void injectUserRepository(ObvoVanFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
