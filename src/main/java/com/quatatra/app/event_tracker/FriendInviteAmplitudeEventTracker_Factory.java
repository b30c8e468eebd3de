/*
 * Supplies FriendInviteAmplitudeEventTracker objects through the javax.inject Provider interface.
 * create hands out one factory, built lazily in a nested holder class. get and newInstance build a
 * new tracker on every call rather than returning Companion's shared instance.
 */
package com.quatatra.app.event_tracker;

import javax.inject.Provider;

public final class FriendInviteAmplitudeEventTracker_Factory implements Provider {

    private static final class InstanceHolder {
        private static final FriendInviteAmplitudeEventTracker_Factory INSTANCE = new FriendInviteAmplitudeEventTracker_Factory();

        private InstanceHolder() {
        }
    }

    public static FriendInviteAmplitudeEventTracker_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FriendInviteAmplitudeEventTracker newInstance() {
        return new FriendInviteAmplitudeEventTracker();
    }

    @Override
    public FriendInviteAmplitudeEventTracker get() {
        return newInstance();
    }
}
