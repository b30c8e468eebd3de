/*
 * Sets a PurchaseCoinHistoryFragment's injected fields from four suppliers, reading each with
 * get() when injectMembers runs. The two members declared on the base fragment, the event tracker
 * and the local repository, are set first through BaseFragment_MembersInjector. Then this class's
 * static helpers write the fragment's own purchaseCoinAdapter and userRepository fields. The
 * helpers assign fields directly, so each can also be called alone without touching the other
 * fields.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class PurchaseCoinHistoryFragment_MembersInjector implements MembersInjector<PurchaseCoinHistoryFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  /**
   * Supplies the list adapter for the fragment; get() runs once per injection, so the fragment
   * gets whatever object the supplier returns at that moment.
   */
  private final javax.inject.Provider<PurchaseCoinAdapter> purchaseCoinAdapterProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public PurchaseCoinHistoryFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<PurchaseCoinAdapter> purchaseCoinAdapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.purchaseCoinAdapterProvider = purchaseCoinAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PurchaseCoinHistoryFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<PurchaseCoinAdapter> purchaseCoinAdapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new PurchaseCoinHistoryFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, purchaseCoinAdapterProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseCoinHistoryFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectPurchaseCoinAdapter(instance, purchaseCoinAdapterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPurchaseCoinAdapter(PurchaseCoinHistoryFragment instance,
      PurchaseCoinAdapter purchaseCoinAdapter) {
    instance.purchaseCoinAdapter = purchaseCoinAdapter;
  }

  /**
   * Assigns the field directly, so userRepository must be reachable from this package rather than
   * private.
   */
  public static void injectUserRepository(PurchaseCoinHistoryFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
