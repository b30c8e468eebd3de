/*
 * Sets the tracker field of an already built UserAdsRecyclerViewAdapter, implementing Dagger's
 * MembersInjector. injectMembers takes a tracker from the held provider on each call and passes it
 * to the static injectAmplitudeEventTracker. The factory in this package also calls that method
 * directly after it constructs an adapter.
 */
package com.quatatra.app.ui.adapter;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAdsRecyclerViewAdapter_MembersInjector implements MembersInjector<UserAdsRecyclerViewAdapter> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public UserAdsRecyclerViewAdapter_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public void injectMembers(UserAdsRecyclerViewAdapter instance) {
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
  }

  public static MembersInjector<UserAdsRecyclerViewAdapter> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new UserAdsRecyclerViewAdapter_MembersInjector(amplitudeEventTrackerProvider);
  }

  public static void injectAmplitudeEventTracker(UserAdsRecyclerViewAdapter instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    // Writes the field directly from another class, so tracker must be accessible within this
    // package rather than private.
    instance.tracker = amplitudeEventTracker;
  }
}
