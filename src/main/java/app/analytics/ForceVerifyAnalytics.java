/*
 * Logs the three phone-number verification steps (start, verify and cancel) to Firebase Analytics,
 * each with an optional source key. The handle is fetched once in the constructor and reused by
 * every call.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForceVerifyAnalytics {

    public static final Companion Companion = new Companion(null);
    private Context context;

    private final FirebaseAnalytics firebaseAnalytics;


    public ForceVerifyAnalytics(Context context) {
        // A null context throws here, before any Firebase call is made.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Checks the library result, so a null handle fails at construction rather than on the
        // first log call.
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * The cancel, start and verify events share one layout and differ only in event name. A null
     * or empty source sends an empty bundle.
     */
    public final void logForceVerifyCancel(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        this.firebaseAnalytics.logEvent("force_verify_phone_number_cancel", bundle);
    }

    public final void logForceVerifyStart(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        this.firebaseAnalytics.logEvent("force_verify_phone_number_start", bundle);
    }

    public final void logForceVerifyVerify(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        this.firebaseAnalytics.logEvent("force_verify_phone_number_verify", bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
