/*
 * Supplies EventName instances. create always returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new EventName on every call.
 */
package com.quatatra.app.mvvm.utils;

import javax.inject.Provider;

public final class EventName_Factory implements Provider<EventName> {
  @Override
  public EventName get() {
    return newInstance();
  }

  public static EventName_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventName newInstance() {
    return new EventName();
  }

  private static final class InstanceHolder {
    private static final EventName_Factory INSTANCE = new EventName_Factory();
  }
}
