package com.quatatra.app.event_tracker;

import h.a.a;

/**
 * Provider for CommonEventTracker: builds it, then sets its Amplitude tracker.
 */
public final class CommonEventTracker_Factory implements a<CommonEventTracker> {
  private final a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public CommonEventTracker_Factory(a<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public CommonEventTracker get() {
    // The constructor takes no arguments, so the tracker field stays null until the next line.
    CommonEventTracker instance = newInstance();
    CommonEventTracker_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    return instance;
  }

  public static CommonEventTracker_Factory create(
      a<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new CommonEventTracker_Factory(amplitudeEventTrackerProvider);
  }

  /**
   * Returns an instance with no tracker set; calling its Amplitude-backed methods would fail.
   */
  public static CommonEventTracker newInstance() {
    return new CommonEventTracker();
  }
}
