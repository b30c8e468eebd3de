package com.quatatra.app.ui.adapter;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import h.a.a;

public final class UserAdsRecyclerViewAdapter_Factory implements a<UserAdsRecyclerViewAdapter> {
  private final a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public UserAdsRecyclerViewAdapter_Factory(
      a<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public UserAdsRecyclerViewAdapter get() {
    // The tracker is set by field injection after construction, so it is still null inside the
    // constructor.
    UserAdsRecyclerViewAdapter instance = newInstance();
    UserAdsRecyclerViewAdapter_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    return instance;
  }

  public static UserAdsRecyclerViewAdapter_Factory create(
      a<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new UserAdsRecyclerViewAdapter_Factory(amplitudeEventTrackerProvider);
  }

  /**
   * Returns an adapter whose tracker field is not set yet; callers must inject it themselves.
   */
  public static UserAdsRecyclerViewAdapter newInstance() {
    return new UserAdsRecyclerViewAdapter();
  }
}
