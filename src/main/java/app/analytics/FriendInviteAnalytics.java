/*
 * Logs the friend-invite alert, share and cancel events to Firebase Analytics, each with an
 * optional source, plus the chosen app name for shares. Each object holds its own
 * FirebaseAnalytics handle, fetched in the constructor. Companion.create is a factory that builds
 * a new object.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FriendInviteAnalytics {

    public static final Companion Companion = new Companion(null);

    private final FirebaseAnalytics firebaseAnalytics;


    public FriendInviteAnalytics(Context context) {
        // A null context fails here, before the Firebase handle is requested.
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public final void logCancel(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        this.firebaseAnalytics.logEvent("friend_invite_cancel", bundle);
    }

    /**
     * source and appName are checked separately, so either one can be sent without the other.
     */
    public final void logShare(String source, String appName) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(appName)) {
            bundle.putString("app_name", appName);
        }
        this.firebaseAnalytics.logEvent("friend_invite_share", bundle);
    }

    /**
     * Same single-key layout as logCancel; only the event name differs.
     */
    public final void logShowAlert(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        this.firebaseAnalytics.logEvent("friend_invite_show_alert", bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks the context and returns a new object on every call; nothing is cached between
         * calls.
         */
        public final FriendInviteAnalytics create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new FriendInviteAnalytics(context);
        }
    }
}
