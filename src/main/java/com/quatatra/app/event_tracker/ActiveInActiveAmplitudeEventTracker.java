/*
 * Sends ad visibility and extra-ad purchase events to Amplitude. Each method logs one named event
 * through the shared Amplitude client, mostly with a JSONObject whose optional properties are left
 * out when null or empty. Instances hold no fields, so the Companion singleton and any separately
 * built instance behave the same. Property keys are written as literals that match the
 * PROPERTY_KEY constants, so changing a constant alone does not change what is logged.
 */
package com.quatatra.app.event_tracker;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quatatra.app.misc.Conts;

import com.amplitude.api.Amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveInActiveAmplitudeEventTracker {
  public static final Companion Companion = new Companion(null);
  public static final String PROPERTY_KEY_ACTION = "Action";
  public static final String PROPERTY_KEY_AD_TYPE = "Ad Type";
  public static final String PROPERTY_KEY_CATEGORY_ID = "Category ID";
  public static final String PROPERTY_KEY_CATEGORY_SLUG = "Category Slug";
  public static final String PROPERTY_KEY_COIN = "Coin";
  public static final String PROPERTY_KEY_PURCHASE_STATUS = "Purchase status";
  public static final String PROPERTY_KEY_SOURCE = "Source";
  public static final String PROPERTY_KEY_STATUS = "Status";
  /**
   * Value strings that no method in this class references, though Paid and Free equal the literals
   * written for Ad Type.
   */
  public static final String PROPERTY_VALUE_AD_DETAIL = "Ad Detail";
  public static final String PROPERTY_VALUE_AD_INSERT = "Ad Insert";
  public static final String PROPERTY_VALUE_CHANGE_CATEGORY = "Change Category";
  public static final String PROPERTY_VALUE_CHANGE_LIVE_AD = "Change Live Ad";
  public static final String PROPERTY_VALUE_CHAT = "Chat";
  public static final String PROPERTY_VALUE_DISMISS = "Dismiss";
  public static final String PROPERTY_VALUE_FAIL = "Fail";
  public static final String PROPERTY_VALUE_FREE = "Free";
  public static final String PROPERTY_VALUE_NOT_ENOUGH_COINS = "Not Enough Coins";
  public static final String PROPERTY_VALUE_OK = "Click Detail";
  public static final String PROPERTY_VALUE_PAID = "Paid";
  public static final String PROPERTY_VALUE_PROFILE = "Profile";
  public static final String PROPERTY_VALUE_SUCCESS = "Success";

  /**
   * Created eagerly when the class loads and handed out by Companion.getInstance.
   */
  private static final ActiveInActiveAmplitudeEventTracker instance =
      new ActiveInActiveAmplitudeEventTracker();

  public final void trackLiveORHideAdConfirm(
      @Nullable String adStatus,
      @Nullable String status,
      @Nullable String source,
      @Nullable Boolean isPaid,
      @Nullable String categorySlug,
      @Nullable Integer coin) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put("Status", status);
      }
      if (!TextUtils.isEmpty(source)) {
        properties.put("Source", source);
      }
      if (!TextUtils.isEmpty(categorySlug)) {
        properties.put("Category Slug", categorySlug);
      }
      // isPaid is a nullable Boolean, so a missing ad type leaves the key out; unboxing happens
      // only after the null check.
      if (isPaid != null) {
        properties.put("Ad Type", isPaid ? "Paid" : "Free");
      }
    } catch (JSONException e) {
    }
    // Without an ad status nothing is logged at all. Any status other than Conts.AdStatus.ACTIVE,
    // compared null-safely, counts as hiding. For example, with the active status and coin 5 the
    // event is Live Ad - Confirm with Coin 5, while coin 0 or null omits Coin.
    if (!TextUtils.isEmpty(adStatus)) {
      if (!Intrinsics.areEqual(adStatus, Conts.AdStatus.ACTIVE)) {
        Amplitude.getInstance().logEvent("Hide Ad - Confirm", properties);
      } else {
        if (coin != null && coin.intValue() > 0) {
          try {
            properties.put("Coin", coin);
          } catch (JSONException e) {
          }
        }
        Amplitude.getInstance().logEvent("Live Ad - Confirm", properties);
      }
    }
  }

  public final void trackClickHideAdButton(
      @Nullable String source, boolean isPaid, @Nullable String categorySlug) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(source)) {
        properties.put("Source", source);
      }
      if (!TextUtils.isEmpty(categorySlug)) {
        properties.put("Category Slug", categorySlug);
      }
      // Unlike the confirm event, isPaid is a primitive here, so Ad Type is always sent.
      properties.put("Ad Type", isPaid ? "Paid" : "Free");
    } catch (JSONException e) {
    }
    Amplitude.getInstance().logEvent("Hide Ad - Click", properties);
  }

  public final void trackMonthlyExceedAdLimitShowAlert(
      int categoryId, @Nullable String categorySlug) {
    JSONObject properties = new JSONObject();
    try {
      // Category ID is always sent, including 0. The slug is put without an emptiness check, so an
      // empty slug is sent as an empty string, while a null slug leaves the key out because
      // org.json removes a key put with null.
      properties.put("Category ID", categoryId);
      properties.put("Category Slug", categorySlug);
    } catch (JSONException e) {
    }
    Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Show Alert", properties);
  }

  /**
   * Same property set as the show-alert event, differing only in event name.
   */
  public final void trackMonthlyExceedAdLimitOkButtonClick(
      int categoryId, @Nullable String categorySlug) {
    JSONObject properties = new JSONObject();
    try {
      properties.put("Category ID", categoryId);
      properties.put("Category Slug", categorySlug);
    } catch (JSONException e) {
    }
    Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click OK", properties);
  }

  public final void trackMonthlyExceedAdLimitCancelClick(
      int categoryId, @Nullable String categorySlug) {
    JSONObject properties = new JSONObject();
    try {
      properties.put("Category ID", categoryId);
      properties.put("Category Slug", categorySlug);
    } catch (JSONException e) {
    }
    Amplitude.getInstance().logEvent("Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click Cancel", properties);
  }

  public final void trackPurchaseExtraAdPopup(
      @Nullable String action, @Nullable String categorySlug) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(action)) {
        properties.put("Action", action);
      }
      if (!TextUtils.isEmpty(categorySlug)) {
        properties.put("Category Slug", categorySlug);
      }
    } catch (JSONException e) {
    }
    // The event name is sent exactly as written, including its spacing, so editing it starts a
    // separate event in Amplitude.
    Amplitude.getInstance().logEvent("Purchase Extra Ad -  Show Alert", properties);
  }

  /**
   * Logs with an empty properties object, so the event carries no properties.
   */
  public final void trackPurchaseExtraAdCancel() {
    JSONObject properties = new JSONObject();
    Amplitude.getInstance().logEvent("Purchase Extra Ad - Cancel", properties);
  }

  public final void trackPurchaseExtraAdClickBuyCoin() {
    JSONObject properties = new JSONObject();
    Amplitude.getInstance().logEvent("Purchase Extra Ad -  Click Buy Coin", properties);
  }

  public final void trackPurchaseExtraAdClickContinue(
      @Nullable String status, @Nullable String source, @Nullable String categorySlug) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put("Status", status);
      }
      if (!TextUtils.isEmpty(source)) {
        properties.put("Source", source);
      }
      if (!TextUtils.isEmpty(categorySlug)) {
        properties.put("Category Slug", categorySlug);
      }
    } catch (JSONException e) {
    }
    Amplitude.getInstance().logEvent("Purchase Extra Ad - Click Continue", properties);
  }

  /**
   * Uses Purchase status rather than Status, and adds Coin only for a positive count; coin 3 adds
   * Coin 3, while coin -1 leaves it out.
   */
  public final void trackPurchaseExtraAdConfirm(
      @Nullable String purchaseStatus,
      @Nullable String categorySlug,
      @Nullable Integer coin,
      @Nullable String source) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(purchaseStatus)) {
        properties.put("Purchase status", purchaseStatus);
      }
      if (!TextUtils.isEmpty(categorySlug)) {
        properties.put("Category Slug", categorySlug);
      }
      if (coin != null && coin.intValue() > 0) {
        properties.put("Coin", coin);
      }
      if (!TextUtils.isEmpty(source)) {
        properties.put("Source", source);
      }
    } catch (JSONException e) {
    }
    Amplitude.getInstance().logEvent("Purchase Extra Ad - Confirm", properties);
  }

  /**
   * Exposes the eagerly created singleton. The marker constructor only delegates to the private
   * one and is what the static Companion field calls.
   */
  public static final class Companion {
    private Companion() {}

    public final ActiveInActiveAmplitudeEventTracker getInstance() {
      return instance;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
