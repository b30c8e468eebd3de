/*
 * Supplies ActiveInActiveAmplitudeEventTracker objects to dependency injection. create returns one
 * shared factory held in a lazily loaded holder class, and get builds a new tracker on every call
 * rather than returning the Companion singleton.
 */
package com.quatatra.app.event_tracker;

import javax.inject.Provider;

public final class ActiveInActiveAmplitudeEventTracker_Factory implements Provider<ActiveInActiveAmplitudeEventTracker> {
  @Override
  public ActiveInActiveAmplitudeEventTracker get() {
    return newInstance();
  }

  public static ActiveInActiveAmplitudeEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveInActiveAmplitudeEventTracker newInstance() {
    return new ActiveInActiveAmplitudeEventTracker();
  }

  private static final class InstanceHolder {
    private static final ActiveInActiveAmplitudeEventTracker_Factory INSTANCE = new ActiveInActiveAmplitudeEventTracker_Factory();
  }
}
