package com.quatatra.app.event_tracker;

import e.a;

/**
 * Sets the Amplitude tracker on a CommonEventTracker that has already been built.
 */
public final class CommonEventTracker_MembersInjector implements a<CommonEventTracker> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public CommonEventTracker_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public void injectMembers(CommonEventTracker instance) {
    // Overwrites any tracker assigned before.
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
  }

  public static a<CommonEventTracker> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new CommonEventTracker_MembersInjector(amplitudeEventTrackerProvider);
  }

  /**
   * Writes the public field directly, bypassing setAmplitudeEventTracker.
   */
  public static void injectAmplitudeEventTracker(CommonEventTracker instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }
}
