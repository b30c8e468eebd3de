/*
 * Fills a UsedCoinHistoryFragment's injected fields from four providers. injectMembers first sets
 * the two fields inherited from the base fragment through BaseFragment_MembersInjector, then sets
 * usedCoinAdapter and userRepository directly. It calls get() on each provider once per injection.
 * The constructor and create only store the providers, so no dependency is resolved until
 * injectMembers runs.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class UsedCoinHistoryFragment_MembersInjector implements MembersInjector<UsedCoinHistoryFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UsedCoinAdapter> usedCoinAdapterProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public UsedCoinHistoryFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UsedCoinAdapter> usedCoinAdapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.usedCoinAdapterProvider = usedCoinAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UsedCoinHistoryFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UsedCoinAdapter> usedCoinAdapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new UsedCoinHistoryFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, usedCoinAdapterProvider, userRepositoryProvider);
  }

  /**
   * Base-class fields are set before the fragment's own, in provider order. Calling this again on
   * the same fragment asks every provider again and overwrites all four fields.
   */
  @Override
  public void injectMembers(UsedCoinHistoryFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUsedCoinAdapter(instance, usedCoinAdapterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package. It
   * can be called on its own to set only the adapter, without the other providers.
   */
  public static void injectUsedCoinAdapter(UsedCoinHistoryFragment instance,
      UsedCoinAdapter usedCoinAdapter) {
    instance.usedCoinAdapter = usedCoinAdapter;
  }

  /**
   * Same direct field write, for userRepository.
   */
  public static void injectUserRepository(UsedCoinHistoryFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
