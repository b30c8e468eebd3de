/*
 * Fills an AdListFragment's injected fields from three providers, requesting a value from each
 * only while injectMembers runs. The two fields inherited from the base fragment are set through
 * BaseFragment_MembersInjector first, and then the fragment's own adsAdapter field is set by the
 * static helper here.
 */
package com.quatatra.app.ui.fragment;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdListFragment_MembersInjector implements MembersInjector<AdListFragment> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<AdsRecyclerViewAdapter> mAdsRecyclerViewAdapterProvider;

  public AdListFragment_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AdsRecyclerViewAdapter> mAdsRecyclerViewAdapterProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.mAdsRecyclerViewAdapterProvider = mAdsRecyclerViewAdapterProvider;
  }

  public static MembersInjector<AdListFragment> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AdsRecyclerViewAdapter> mAdsRecyclerViewAdapterProvider) {
    // Only wraps the providers; nothing is requested from them until injectMembers is called.
    return new AdListFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, mAdsRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(AdListFragment instance) {
    // Base-class fields are assigned before the subclass field, and each get() call may return a
    // new or a shared instance, as the provider decides.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectMAdsRecyclerViewAdapter(instance, mAdsRecyclerViewAdapterProvider.get());
  }

  public static void injectMAdsRecyclerViewAdapter(AdListFragment instance,
      AdsRecyclerViewAdapter mAdsRecyclerViewAdapter) {
    // Writes the field directly, so adsAdapter must stay non-private for this same-package
    // assignment to compile; no null check is made.
    instance.adsAdapter = mAdsRecyclerViewAdapter;
  }
}
