/*
 * Supplies UserAdsRecyclerViewAdapter instances to dependency injection. get builds the adapter
 * with its no-argument constructor, then sets its tracker field through
 * UserAdsRecyclerViewAdapter_MembersInjector with an event tracker taken from the held provider.
 */
package com.quatatra.app.ui.adapter;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import javax.inject.Provider;

public final class UserAdsRecyclerViewAdapter_Factory implements Provider<UserAdsRecyclerViewAdapter> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public UserAdsRecyclerViewAdapter_Factory(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public UserAdsRecyclerViewAdapter get() {
    // The tracker is set only after construction, so it is still unset while the constructor runs.
    // An adapter made by newInstance alone gets no tracker.
    UserAdsRecyclerViewAdapter instance = newInstance();
    UserAdsRecyclerViewAdapter_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    return instance;
  }

  public static UserAdsRecyclerViewAdapter_Factory create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new UserAdsRecyclerViewAdapter_Factory(amplitudeEventTrackerProvider);
  }

  public static UserAdsRecyclerViewAdapter newInstance() {
    return new UserAdsRecyclerViewAdapter();
  }
}
