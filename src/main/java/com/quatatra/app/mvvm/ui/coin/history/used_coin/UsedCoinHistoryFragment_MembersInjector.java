package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import e.a;

public final class UsedCoinHistoryFragment_MembersInjector implements a<UsedCoinHistoryFragment> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<UsedCoinAdapter> usedCoinAdapterProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  public UsedCoinHistoryFragment_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UsedCoinAdapter> usedCoinAdapterProvider,
      h.a.a<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.usedCoinAdapterProvider = usedCoinAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static a<UsedCoinHistoryFragment> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UsedCoinAdapter> usedCoinAdapterProvider,
      h.a.a<UserRepository> userRepositoryProvider) {
    return new UsedCoinHistoryFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, usedCoinAdapterProvider, userRepositoryProvider);
  }

  /**
   * Base-class fields are filled first, then this fragment's own; every provider is asked anew on
   * each injection.
   */
  @Override
  public void injectMembers(UsedCoinHistoryFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUsedCoinAdapter(instance, usedCoinAdapterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so usedCoinAdapter must stay non-private and in this package.
   */
  public static void injectUsedCoinAdapter(UsedCoinHistoryFragment instance,
      UsedCoinAdapter usedCoinAdapter) {
    instance.usedCoinAdapter = usedCoinAdapter;
  }

  public static void injectUserRepository(UsedCoinHistoryFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
