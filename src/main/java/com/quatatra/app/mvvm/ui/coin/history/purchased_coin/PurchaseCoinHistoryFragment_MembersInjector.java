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

import e.a;

public final class PurchaseCoinHistoryFragment_MembersInjector implements a<PurchaseCoinHistoryFragment> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  /**
   * Supplies the list adapter for the fragment; get() runs once per injection, so the fragment
   * gets whatever object the supplier returns at that moment.
   */
  private final h.a.a<PurchaseCoinAdapter> purchaseCoinAdapterProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  public PurchaseCoinHistoryFragment_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<PurchaseCoinAdapter> purchaseCoinAdapterProvider,
      h.a.a<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.purchaseCoinAdapterProvider = purchaseCoinAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static a<PurchaseCoinHistoryFragment> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<PurchaseCoinAdapter> purchaseCoinAdapterProvider,
      h.a.a<UserRepository> userRepositoryProvider) {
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
