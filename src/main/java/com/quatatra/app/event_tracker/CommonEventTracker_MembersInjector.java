/*
 * Sets the amplitudeEventTracker field on a CommonEventTracker built elsewhere;
 * CommonEventTracker_Factory shares the static inject method, so both paths assign the field the
 * same way.
 */
package com.quatatra.app.event_tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonEventTracker_MembersInjector implements MembersInjector<CommonEventTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public CommonEventTracker_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public void injectMembers(CommonEventTracker instance) {
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
  }

  public static MembersInjector<CommonEventTracker> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new CommonEventTracker_MembersInjector(amplitudeEventTrackerProvider);
  }

  public static void injectAmplitudeEventTracker(CommonEventTracker instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    // Writes the public field directly instead of going through setAmplitudeEventTracker, and does
    // not check the argument for null.
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }
}
