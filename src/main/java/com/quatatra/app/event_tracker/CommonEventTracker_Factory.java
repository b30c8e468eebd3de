/*
 * Dagger provider for CommonEventTracker: get() builds a tracker with the empty constructor, then
 * asks amplitudeEventTrackerProvider for an AmplitudeEventTracker and stores it in the public
 * field through the members injector.
 */
package com.quatatra.app.event_tracker;

import javax.inject.Provider;

public final class CommonEventTracker_Factory implements Provider<CommonEventTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  public CommonEventTracker_Factory(Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public CommonEventTracker get() {
    CommonEventTracker instance = newInstance();
    // Without this step amplitudeEventTracker stays null, and most tracking calls on the returned
    // object would throw.
    CommonEventTracker_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    return instance;
  }

  public static CommonEventTracker_Factory create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new CommonEventTracker_Factory(amplitudeEventTrackerProvider);
  }

  public static CommonEventTracker newInstance() {
    return new CommonEventTracker();
  }
}
