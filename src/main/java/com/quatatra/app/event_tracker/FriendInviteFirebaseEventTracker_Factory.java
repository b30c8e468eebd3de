/*
 * Lets Dagger build FriendInviteFirebaseEventTracker from an injected Context. get() pulls a
 * Context from the provider on every call and passes it to newInstance, so each call yields a new
 * tracker. create only wraps the provider, and the static newInstance builds a tracker directly
 * without one.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendInviteFirebaseEventTracker_Factory implements Factory<FriendInviteFirebaseEventTracker> {
  private final Provider<Context> contextProvider;

  public FriendInviteFirebaseEventTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendInviteFirebaseEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static FriendInviteFirebaseEventTracker_Factory create(
      Provider<Context> contextProvider) {
    return new FriendInviteFirebaseEventTracker_Factory(contextProvider);
  }

  public static FriendInviteFirebaseEventTracker newInstance(Context context) {
    return new FriendInviteFirebaseEventTracker(context);
  }
}
