package app.analytics;

import android.text.TextUtils;

import com.quatatra.app.misc.Conts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import eventlog.AnalyticsManager;
import eventdata.EventProperties;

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
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Source", str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.putString("Category Slug", str2);
            }
            jsonObject.putString("Ad Type", z ? "Paid" : "Free");
        } catch (JSONException e) {

        }

        AnalyticsManager.getInstance().trackEventWithProperties("Hide Ad - Click", jsonObject);
    }

    /**
     * str chooses the event and is never stored as a property. When it is null or empty, nothing
     * is sent at all.
     */
    public final void trackAdConfirm(String str, String str2, String str3, Boolean bool, String str4, Integer num) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.putString("Status", str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jsonObject.putString("Source", str3);
            }
            if (!TextUtils.isEmpty(str4)) {
                jsonObject.putString("Category Slug", str4);
            }
            // A null bool leaves "Ad Type" out, which is unlike trackHideAdClick, where it is
            // always present.
            if (bool != null) {
                jsonObject.putString("Ad Type", bool ? "Paid" : "Free");
            }
        } catch (JSONException e) {

        }

        // Every non-empty status other than Conts.AdStatus.ACTIVE counts as a hide confirm.
        if (!TextUtils.isEmpty(str)) {
            if (Intrinsics.areEqual(str, Conts.AdStatus.ACTIVE)) {
                // "Coin" is added only for a positive count, so 0 or null leaves it out; this put
                // is outside the try block.
                if (num != null && num > 0) {
                    jsonObject.putInt("Coin", num);
                }
                AnalyticsManager.getInstance().trackEventWithProperties("Live Ad - Confirm", jsonObject);
            } else {
                AnalyticsManager.getInstance().trackEventWithProperties("Hide Ad - Confirm", jsonObject);
            }
        }
    }

    /**
     * The category id is always sent, even 0; the slug is put as given, including null.
     */
    public final void trackExceedLimitAlert(int i, String str) {
        EventProperties jsonObject = new EventProperties();

        try {
            jsonObject.putInt("Category ID", i);
            jsonObject.putString("Category Slug", str);
        } catch (JSONException e) {

        }

        AnalyticsManager.getInstance().trackEventWithProperties("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Show Alert", jsonObject);
    }

    public final void trackExceedLimitCancel(int i, String str) {
        EventProperties jsonObject = new EventProperties();

        try {
            jsonObject.putInt("Category ID", i);
            jsonObject.putString("Category Slug", str);
        } catch (JSONException e) {

        }

        AnalyticsManager.getInstance().trackEventWithProperties("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click Cancel", jsonObject);
    }

    public final void trackExceedLimitOk(int i, String str) {
        EventProperties jsonObject = new EventProperties();

        try {
            jsonObject.putInt("Category ID", i);
            jsonObject.putString("Category Slug", str);
        } catch (JSONException e) {

        }

        AnalyticsManager.getInstance().trackEventWithProperties("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click OK", jsonObject);
    }

    public final void trackBuyCancel() {
        AnalyticsManager.getInstance().trackEventWithProperties("Purchase Extra Ad - Cancel", new EventProperties());
    }

    /**
     * Each of Status, Source and Category Slug is optional and is left out when empty.
     */
    public final void trackBuyContinue(String str, String str2, String str3) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.putString("Source", str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jsonObject.putString("Category Slug", str3);
            }
        } catch (JSONException e) {

        }

        AnalyticsManager.getInstance().trackEventWithProperties("Purchase Extra Ad - Click Continue", jsonObject);
    }

    public final void trackBuyCoinClick() {
        // The event name has two spaces before "Click", and the string must match exactly to keep
        // the same event.
        AnalyticsManager.getInstance().trackEventWithProperties("Purchase Extra Ad -  Click Buy Coin", new EventProperties());
    }

    /**
     * The key here is "Purchase status", not "Status". Coin is sent only when it is greater than
     * 0.
     */
    public final void trackBuyConfirm(String str, String str2, Integer num, String str3) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Purchase status", str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jsonObject.putString("Category Slug", str2);
            }
            if (num != null && num > 0) {
                jsonObject.putInt("Coin", num);
            }

            if (!TextUtils.isEmpty(str3)) {
                jsonObject.putString("Source", str3);
            }
        } catch (JSONException e) {

        }

        AnalyticsManager.getInstance().trackEventWithProperties("Purchase Extra Ad - Confirm", jsonObject);
    }

    public static final AdTracker getInstance() {
        return instance;
    }
}
