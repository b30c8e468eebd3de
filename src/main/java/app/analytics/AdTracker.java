package app.analytics;

import android.text.TextUtils;

import com.quatatra.app.misc.Conts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import org.json.JSONObject;

import org.json.JSONException;

/**
 * Singleton for ad hide, relist and extra-ad purchase events; exceptions from building properties
 * are ignored and the event is still sent.
 */
public final class AdTracker {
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
     * "Ad Type" is always set, "Paid" when z is true and "Free" otherwise; Source and Category
     * Slug are added only when non-empty.
     */
    public final void trackHideAdClick(String str, boolean z, String str2) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.put("Source", str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.put("Category Slug", str2);
            }
            jsonObject.put("Ad Type", z ? "Paid" : "Free");
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Hide Ad - Click", jsonObject);
    }

    /**
     * str chooses the event and is never stored as a property. When it is null or empty, nothing
     * is sent at all.
     */
    public final void trackAdConfirm(String str, String str2, String str3, Boolean bool, String str4, Integer num) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.put("Status", str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jsonObject.put("Source", str3);
            }
            if (!TextUtils.isEmpty(str4)) {
                jsonObject.put("Category Slug", str4);
            }
            // A null bool leaves "Ad Type" out, which is unlike trackHideAdClick, where it is
            // always present.
            if (bool != null) {
                jsonObject.put("Ad Type", bool ? "Paid" : "Free");
            }
        } catch (JSONException e) {

        }

        // Every non-empty status other than Conts.AdStatus.ACTIVE counts as a hide confirm.
        if (!TextUtils.isEmpty(str)) {
            if (Intrinsics.areEqual(str, Conts.AdStatus.ACTIVE)) {
                // "Coin" is added only for a positive count, so 0 or null leaves it out; this put
                // is outside the try block.
                if (num != null && num > 0) {
                    try {
                        jsonObject.put("Coin", num);
                    } catch (JSONException e) {
                    }
                }
                Amplitude.getInstance().logEvent("Live Ad - Confirm", jsonObject);
            } else {
                Amplitude.getInstance().logEvent("Hide Ad - Confirm", jsonObject);
            }
        }
    }

    /**
     * The category id is always sent, even 0; the slug is put as given, including null.
     */
    public final void trackExceedLimitAlert(int i, String str) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category ID", i);
            jsonObject.put("Category Slug", str);
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Show Alert", jsonObject);
    }

    public final void trackExceedLimitCancel(int i, String str) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category ID", i);
            jsonObject.put("Category Slug", str);
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click Cancel", jsonObject);
    }

    public final void trackExceedLimitOk(int i, String str) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Category ID", i);
            jsonObject.put("Category Slug", str);
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click OK", jsonObject);
    }

    public final void trackBuyCancel() {
        Amplitude.getInstance().logEvent("Purchase Extra Ad - Cancel", new JSONObject());
    }

    /**
     * Each of Status, Source and Category Slug is optional and is left out when empty.
     */
    public final void trackBuyContinue(String str, String str2, String str3) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.put("Status", str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.put("Source", str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jsonObject.put("Category Slug", str3);
            }
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Purchase Extra Ad - Click Continue", jsonObject);
    }

    public final void trackBuyCoinClick() {
        // The event name has two spaces before "Click", and the string must match exactly to keep
        // the same event.
        Amplitude.getInstance().logEvent("Purchase Extra Ad -  Click Buy Coin", new JSONObject());
    }

    /**
     * The key here is "Purchase status", not "Status". Coin is sent only when it is greater than
     * 0.
     */
    public final void trackBuyConfirm(String str, String str2, Integer num, String str3) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.put("Purchase status", str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.put("Category Slug", str2);
            }
            if (num != null && num > 0) {
                jsonObject.put("Coin", num);
            }

            if (!TextUtils.isEmpty(str3)) {
                jsonObject.put("Source", str3);
            }
        } catch (JSONException e) {

        }

        Amplitude.getInstance().logEvent("Purchase Extra Ad - Confirm", jsonObject);
    }

    public static final AdTracker getInstance() {
        return instance;
    }
}
