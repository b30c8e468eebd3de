/*
 * Fills a SoldOutAdFragment's dependency fields from the four providers kept at construction.
 * injectMembers sets the event tracker and local repository through BaseFragment_MembersInjector,
 * then the fragment's own userRepository and soldOutAdAdapter. The static inject methods write the
 * fields directly, so those fields must stay non-private and keep the same names and types.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class SoldOutAdFragment_MembersInjector implements MembersInjector<SoldOutAdFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<SoldOutAdAdapter> soldOutAdAdapterProvider;

  public SoldOutAdFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SoldOutAdAdapter> soldOutAdAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.soldOutAdAdapterProvider = soldOutAdAdapterProvider;
  }

  public static MembersInjector<SoldOutAdFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SoldOutAdAdapter> soldOutAdAdapterProvider) {
    return new SoldOutAdFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, soldOutAdAdapterProvider);
  }

  @Override
  public void injectMembers(SoldOutAdFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // Every provider is asked once per call. The fragment therefore holds whatever the adapter
    // provider returns at that moment, which may be a fresh adapter for each fragment.
    injectSoldOutAdAdapter(instance, soldOutAdAdapterProvider.get());
  }

  public static void injectUserRepository(SoldOutAdFragment instance,
      UserRepository userRepository) {
    // Stores the argument unchanged, null included, and touches no other state.
    instance.userRepository = userRepository;
  }

  public static void injectSoldOutAdAdapter(SoldOutAdFragment instance,
      SoldOutAdAdapter soldOutAdAdapter) {
    // Overwrites whatever adapter the field already holds.
    instance.soldOutAdAdapter = soldOutAdAdapter;
  }
}
