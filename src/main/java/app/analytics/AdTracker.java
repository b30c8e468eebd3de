/*
 * Records ad visibility changes, alerts about the monthly free ad limit, and purchases of extra
 * ads as Amplitude events. Each method builds a JSONObject of optional properties and then logs
 * one event. It skips empty strings, null values and, for Coin, counts that are not positive.
 * trackAdConfirm is the exception: it chooses between a live event and a hide event by comparing
 * adStatus with Conts.AdStatus.ACTIVE. JSON errors are swallowed, so the event still goes out with
 * whatever properties were already put. One eagerly built instance is shared through the static
 * and Companion accessors.
 */
package app.analytics;

import android.text.TextUtils;

import com.quatatra.app.misc.Conts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import org.json.JSONObject;

import org.json.JSONException;

public final class AdTracker {
    /**
     * Kotlin-style companion that offers a second path to the same shared instance.
     */
    public static final Companion Companion = new Companion(null);
    private static final AdTracker instance = new AdTracker();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AdTracker getInstance() {
            return AdTracker.getInstance();
        }
    }

    /**
     * "Ad Type" is always set, "Paid" when paid is true and "Free" otherwise; Source and Category
     * Slug are added only when non-empty.
     */
    public final void trackHideAdClick(String source, boolean paid, String categorySlug) {
        // Example: trackHideAdClick("detail", true, "") logs {"Source":"detail","Ad Type":"Paid"}
        // and leaves out the empty slug.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source)) {
                jsonObject.put("Source", source);
            }
            if (!TextUtils.isEmpty(categorySlug)) {
                jsonObject.put("Category Slug", categorySlug);
            }
            jsonObject.put("Ad Type", paid ? "Paid" : "Free");
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Hide Ad - Click", jsonObject);
    }

    /**
     * adStatus chooses the event and is never stored as a property. When it is null or empty, nothing
     * is sent at all.
     */
    public final void trackAdConfirm(String adStatus, String status, String source, Boolean paid, String categorySlug, Integer coin) {
        // The properties are built before adStatus is checked, so the same object serves both the
        // live and the hide event.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
            if (!TextUtils.isEmpty(source)) {
                jsonObject.put("Source", source);
            }
            if (!TextUtils.isEmpty(categorySlug)) {
                jsonObject.put("Category Slug", categorySlug);
            }
            // A null paid flag leaves "Ad Type" out, which is unlike trackHideAdClick, where it is
            // always present.
            if (paid != null) {
                jsonObject.put("Ad Type", paid ? "Paid" : "Free");
            }
        } catch (JSONException e) {

        }

        if (!TextUtils.isEmpty(adStatus)) {
            // Intrinsics.areEqual is a null-safe equals. Any non-empty adStatus other than ACTIVE,
            // including unknown values, is logged as "Hide Ad - Confirm".
            if (Intrinsics.areEqual(adStatus, Conts.AdStatus.ACTIVE)) {
                // Coin is added only on the live branch and only when positive. coin=5 adds
                // "Coin":5, while 0 or null adds nothing.
                if (coin != null && coin > 0) {
                    try {
                        jsonObject.put("Coin", coin);
                    } catch (JSONException e) {
                    }
                }
                Amplitude.getInstance().logEvent("Live Ad - Confirm", jsonObject);
            } else {
                // No Coin property is added on this branch, even when a coin value was passed.
                Amplitude.getInstance().logEvent("Hide Ad - Confirm", jsonObject);
            }
        }
    }

    /**
     * Category ID is always sent, including 0. The slug is not checked: android's JSONObject.put
     * drops the key for a null value but sends "" as an empty string.
     */
    public final void trackExceedLimitAlert(int categoryId, String categorySlug) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category ID", categoryId);
            jsonObject.put("Category Slug", categorySlug);
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Show Alert", jsonObject);
    }

    /**
     * Same payload as the alert event. Only the event name records which button was pressed.
     */
    public final void trackExceedLimitCancel(int categoryId, String categorySlug) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category ID", categoryId);
            jsonObject.put("Category Slug", categorySlug);
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click Cancel", jsonObject);
    }

    public final void trackExceedLimitOk(int categoryId, String categorySlug) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category ID", categoryId);
            jsonObject.put("Category Slug", categorySlug);
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click OK", jsonObject);
    }

    public final void trackBuyCancel() {
        // Sends an empty property object rather than no properties.
        Amplitude.getInstance().logEvent("Purchase Extra Ad - Cancel", new JSONObject());
    }

    /**
     * Each of the three values is optional and is added only when non-empty.
     */
    public final void trackBuyContinue(String status, String source, String categorySlug) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
            if (!TextUtils.isEmpty(source)) {
                jsonObject.put("Source", source);
            }
            if (!TextUtils.isEmpty(categorySlug)) {
                jsonObject.put("Category Slug", categorySlug);
            }
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Purchase Extra Ad - Click Continue", jsonObject);
    }

    public final void trackBuyCoinClick() {
        Amplitude.getInstance().logEvent("Purchase Extra Ad -  Click Buy Coin", new JSONObject());
    }

    /**
     * Uses the key "Purchase status", not the "Status" key the other methods use. Example:
     * ("success", "cars", 0, null) logs {"Purchase status":"success","Category Slug":"cars"}.
     */
    public final void trackBuyConfirm(String purchaseStatus, String categorySlug, Integer coin, String source) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(purchaseStatus)) {
                jsonObject.put("Purchase status", purchaseStatus);
            }
            if (!TextUtils.isEmpty(categorySlug)) {
                jsonObject.put("Category Slug", categorySlug);
            }
            // Same positive-only rule for Coin as in trackAdConfirm, but here it applies whatever
            // the purchase status is.
            if (coin != null && coin > 0) {
                jsonObject.put("Coin", coin);
            }

            if (!TextUtils.isEmpty(source)) {
                jsonObject.put("Source", source);
            }
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Purchase Extra Ad - Confirm", jsonObject);
    }

    /**
     * Returns the single eagerly created instance.
     */
    public static final AdTracker getInstance() {
        return instance;
    }
}
