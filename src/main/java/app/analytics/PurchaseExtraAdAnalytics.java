/*
 * Logs Firebase Analytics events for the extra-ad purchase, category change, live-ad and hide-ad
 * actions. Each object fetches its own FirebaseAnalytics handle in the constructor, and
 * Companion.create builds a new object per call. Most methods require a non-null status and always
 * write it, then add source, category slug and ad type only when those have a value. The two
 * no-argument methods log empty bundles.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseExtraAdAnalytics {

    public static final Companion Companion;
    private Context context;

    private final FirebaseAnalytics firebaseAnalytics;

    static {
        // Companion is assigned in a static initializer, so it exists before any instance is built
        // or create is called.
        Companion = new Companion(null);
    }

    public PurchaseExtraAdAnalytics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public final void logPurchaseExtraAdClick(String status, String source, String categorySlug) {
        // status is mandatory: null throws here. An empty string is still written, because status
        // skips the isEmpty check used for the optional fields.
        Intrinsics.checkNotNullParameter(status, "status");
        Bundle bundle = new Bundle();
        bundle.putString("status", status);

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        this.firebaseAnalytics.logEvent("purchase_extra_ad_click", bundle);
    }

    /**
     * Same status rule as the click event; only category_slug is optional here.
     */
    public final void logPurchaseExtraAdConfirm(String status, String categorySlug) {
        Intrinsics.checkNotNullParameter(status, "status");
        Bundle bundle = new Bundle();
        bundle.putString("status", status);

        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        this.firebaseAnalytics.logEvent("purchase_extra_ad_confirm", bundle);
    }

    /**
     * The result of an ad edit that moved the ad to another category; the slug appears only when
     * non-empty.
     */
    public final void logChangeCategory(String status, String categorySlug) {
        // As with the purchase events, status is always written and only the slug depends on being
        // non-empty.
        Intrinsics.checkNotNullParameter(status, "status");
        Bundle bundle = new Bundle();
        bundle.putString("status", status);

        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        this.firebaseAnalytics.logEvent("change_category_confirm", bundle);
    }

    /**
     * These two events carry no parameters and log empty bundles.
     */
    public final void logPurchaseExtraAdBuyCoinClick() {
        this.firebaseAnalytics.logEvent("purchase_extra_ad_buy_coin_click", new Bundle());
    }

    public final void logPurchaseExtraAdCancel() {
        this.firebaseAnalytics.logEvent("purchase_extra_ad_cancel", new Bundle());
    }

    /**
     * isPaid is a nullable Boolean with three outcomes: true writes ad_type "Paid", false writes
     * "Free", and null leaves ad_type out.
     */
    public final void logLiveAdConfirm(String source, Boolean isPaid, String status,
                                       String categorySlug) {
        Intrinsics.checkNotNullParameter(status, "status");
        Bundle bundle = new Bundle();
        bundle.putString("status", status);

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (isPaid != null) {
            bundle.putString("ad_type", isPaid ? "Paid" : "Free");
        }
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        this.firebaseAnalytics.logEvent("live_ad_confirm", bundle);
    }

    /**
     * Same layout and null rules as logLiveAdConfirm; only the event name differs.
     */
    public final void logHideAdConfirm(String source, Boolean isPaid, String status,
                                       String categorySlug) {
        Intrinsics.checkNotNullParameter(status, "status");
        Bundle bundle = new Bundle();
        bundle.putString("status", status);

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (isPaid != null) {
            bundle.putString("ad_type", isPaid ? "Paid" : "Free");
        }
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        this.firebaseAnalytics.logEvent("hide_ad_confirm", bundle);
    }

    /**
     * Takes a primitive boolean, so ad_type is always present, unlike in the confirm events. This
     * event has no status parameter.
     */
    public final void logHideAdClick(String source, boolean isPaid, String categorySlug) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        bundle.putString("ad_type", isPaid ? "Paid" : "Free");

        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        this.firebaseAnalytics.logEvent("hide_ad_click", bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks the context and returns a new object on every call; nothing is cached.
         */
        public final PurchaseExtraAdAnalytics create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new PurchaseExtraAdAnalytics(context);
        }
    }
}
