/*
 * Builds analytics properties from a FeedbackTrackEventModel and logs review and offer events
 * through the default Amplitude instance. Each tracker method starts a fresh JSONObject, copies in
 * each model field that is present (strings must pass TextUtils.isEmpty, numeric-style fields only
 * need to be non-null), and then logs a fixed event name, picking buyer or seller wording from the
 * isBuyer flag where one is passed. One shared instance is reached through
 * Companion.getNewInstance(). The class keeps no mutable state, so its methods can be called in
 * any order and any number of times.
 */
package com.quatatra.app.event_tracker;

import android.text.TextUtils;

import com.amplitude.api.Amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackAmplitudeEventTracker {

    /**
     * These strings are the exact property names sent with each event, so changing one renames
     * that property in every event that uses it.
     */
    public static final String PROPERTY_KEY_USED_NEW = "Used/New";
    public static final String PROPERTY_KEY_CATEGORY_ID = "Category ID";
    public static final String PROPERTY_KEY_CATEGORY_SLUG = "Category Slug";
    public static final String PROPERTY_KEY_SUB_CATEGORY_ID = "Subcategory ID";
    public static final String PROPERTY_KEY_SUB_CATEGORY_SLUG = "Sub Category Slug";
    public static final String PROPERTY_KEY_PRODUCT_ID = "Product ID";
    public static final String PROPERTY_KEY_TRACKING_NAME = "Tracking Name";
    public static final String PROPERTY_KEY_PRICE = "Price";

    /**
     * This key and the buyer key below carry the same getSellerOrBuyerId value; isBuyer decides
     * which one is used, so at most one of the two appears in any event.
     */
    public static final String PROPERTY_KEY_SELLER_ID_OPPOSITE_SIDE_USER_ID = "Seller ID (Opposite Side User ID)";
    public static final String PROPERTY_KEY_BUYER_ID_OPPOSITE_SIDE_USER_ID = "Buyer ID (Opposite Side User ID)";
    public static final String PROPERTY_KEY_CHAT_ID = "Chat ID";
    public static final String PROPERTY_KEY_REVIEW_RATING = "Review Rating";
    /**
     * Read only by trackClickFeedbackButton; the other trackers never send eligibility.
     */
    public static final String PROPERTY_KEY_ELIGIBLITY = "Review Eligiblity";

    /**
     * Read only by trackFeedbackAPICall, which takes the value from its caller rather than from
     * the model.
     */
    public static final String PROPERTY_KEY_API_RESPONSE = "API Response";

    /**
     * Static holder mirroring a Kotlin companion object; it is built with a null marker through
     * the public constructor below.
     */
    public static final FeedbackAmplitudeEventTracker.Companion Companion = new FeedbackAmplitudeEventTracker.Companion(null);
    /**
     * Created once when the class initialises; getNewInstance returns this same object on every
     * call, despite its name.
     */
    private static final FeedbackAmplitudeEventTracker newInstance = new FeedbackAmplitudeEventTracker();

    public static final class Companion {
        private Companion() {
        }

        public final FeedbackAmplitudeEventTracker getNewInstance() {
            return newInstance;
        }

        /**
         * Delegates to the private constructor; the DefaultConstructorMarker argument is not used, and null is passed
         * when Companion is created above.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Logs the highlight event shown next to the review button, sending product, category, price
     * and chat fields but neither eligibility nor the opposite-side user ID.
     */
    public final void trackReviewButtonHighlight(boolean isBuyer, FeedbackTrackEventModel feedbackTrackEventModel) {
        // Throws before any JSON is built or any event is logged if the model is null, so a null
        // model produces no event.
        Intrinsics.checkNotNullParameter(feedbackTrackEventModel, "feedbackTrackEventModel");
        JSONObject properties = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" the same way, so both leave the key out rather
            // than sending an empty value.
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getUsedNew())) {
                properties.put(PROPERTY_KEY_USED_NEW, feedbackTrackEventModel.getUsedNew());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getProductId())) {
                properties.put(PROPERTY_KEY_PRODUCT_ID, feedbackTrackEventModel.getProductId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getTrackingName())) {
                properties.put(PROPERTY_KEY_TRACKING_NAME, feedbackTrackEventModel.getTrackingName());
            }
            // Only a null check is made, so a category ID of 0 is still sent.
            if(feedbackTrackEventModel.getCategoryId() != null) {
                properties.put(PROPERTY_KEY_CATEGORY_ID, feedbackTrackEventModel.getCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getCategorySlug())) {
                properties.put(PROPERTY_KEY_CATEGORY_SLUG, feedbackTrackEventModel.getCategorySlug());
            }
            if(feedbackTrackEventModel.getSubCategoryId() != null) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_ID, feedbackTrackEventModel.getSubCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getSubCategorySlug())) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, feedbackTrackEventModel.getSubCategorySlug());
            }
            // Price is only null-checked, so a zero price is still recorded.
            if(feedbackTrackEventModel.getPrice() != null) {
                properties.put(PROPERTY_KEY_PRICE, feedbackTrackEventModel.getPrice());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getChatId())) {
                properties.put(PROPERTY_KEY_CHAT_ID, feedbackTrackEventModel.getChatId());
            }
        } catch (JSONException e) {
            // ignore
        }
        // Logging sits outside the try block, so the event is still sent if a put threw. In that
        // case it carries only the keys added before the failure; for example, a failure on Price
        // would leave out both Price and Chat ID.
        if(isBuyer) {
            Amplitude.getInstance().logEvent("Review - Show Review Button Highlight to Buyer", properties);
        } else {
            Amplitude.getInstance().logEvent("Review - Show Review Button Highlight to Seller", properties);
        }
    }

    /**
     * Takes the same fields as trackReviewButtonHighlight but has no isBuyer parameter, so it
     * always logs the buyer-side offer event.
     */
    public final void trackShowOfferButtonHighlight(FeedbackTrackEventModel feedbackTrackEventModel) {
        Intrinsics.checkNotNullParameter(feedbackTrackEventModel, "feedbackTrackEventModel");
        JSONObject properties = new JSONObject();
        try {
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getUsedNew())) {
                properties.put(PROPERTY_KEY_USED_NEW, feedbackTrackEventModel.getUsedNew());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getProductId())) {
                properties.put(PROPERTY_KEY_PRODUCT_ID, feedbackTrackEventModel.getProductId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getTrackingName())) {
                properties.put(PROPERTY_KEY_TRACKING_NAME, feedbackTrackEventModel.getTrackingName());
            }
            if(feedbackTrackEventModel.getCategoryId() != null) {
                properties.put(PROPERTY_KEY_CATEGORY_ID, feedbackTrackEventModel.getCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getCategorySlug())) {
                properties.put(PROPERTY_KEY_CATEGORY_SLUG, feedbackTrackEventModel.getCategorySlug());
            }
            if(feedbackTrackEventModel.getSubCategoryId() != null) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_ID, feedbackTrackEventModel.getSubCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getSubCategorySlug())) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, feedbackTrackEventModel.getSubCategorySlug());
            }
            if(feedbackTrackEventModel.getPrice() != null) {
                properties.put(PROPERTY_KEY_PRICE, feedbackTrackEventModel.getPrice());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getChatId())) {
                properties.put(PROPERTY_KEY_CHAT_ID, feedbackTrackEventModel.getChatId());
            }
        } catch (JSONException e) {
            // ignore
        }
        // The event name is fixed, whoever the viewer is.
        Amplitude.getInstance().logEvent("Offer - Show Offer Button Highlight To Buyer", properties);
    }

    /**
     * Logs the start of giving a review. Compared with the highlight events, it also sends review
     * eligibility and the opposite party's user ID, keyed by role.
     */
    public final void trackClickFeedbackButton(boolean isBuyer, FeedbackTrackEventModel feedbackTrackEventModel) {
        Intrinsics.checkNotNullParameter(feedbackTrackEventModel, "feedbackTrackEventModel");
        JSONObject properties = new JSONObject();
        try {
            // Eligibility is tested only for null, so a false or zero value would still be sent.
            if(feedbackTrackEventModel.getEligiblity() != null) {
                properties.put(PROPERTY_KEY_ELIGIBLITY, feedbackTrackEventModel.getEligiblity());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getUsedNew())) {
                properties.put(PROPERTY_KEY_USED_NEW, feedbackTrackEventModel.getUsedNew());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getProductId())) {
                properties.put(PROPERTY_KEY_PRODUCT_ID, feedbackTrackEventModel.getProductId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getTrackingName())) {
                properties.put(PROPERTY_KEY_TRACKING_NAME, feedbackTrackEventModel.getTrackingName());
            }
            if(feedbackTrackEventModel.getCategoryId() != null) {
                properties.put(PROPERTY_KEY_CATEGORY_ID, feedbackTrackEventModel.getCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getCategorySlug())) {
                properties.put(PROPERTY_KEY_CATEGORY_SLUG, feedbackTrackEventModel.getCategorySlug());
            }
            if(feedbackTrackEventModel.getSubCategoryId() != null) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_ID, feedbackTrackEventModel.getSubCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getSubCategorySlug())) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, feedbackTrackEventModel.getSubCategorySlug());
            }
            // One model value is filed under one of two keys. For example, with isBuyer true and
            // ID "42", the event gets "Buyer ID (Opposite Side User ID)": "42" and no seller key.
            // If the ID is null or empty, neither key is added.
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getSellerOrBuyerId())) {
                if(isBuyer) {
                    properties.put(PROPERTY_KEY_BUYER_ID_OPPOSITE_SIDE_USER_ID, feedbackTrackEventModel.getSellerOrBuyerId());
                } else {
                    properties.put(PROPERTY_KEY_SELLER_ID_OPPOSITE_SIDE_USER_ID, feedbackTrackEventModel.getSellerOrBuyerId());
                }
            }
            if(feedbackTrackEventModel.getPrice() != null) {
                properties.put(PROPERTY_KEY_PRICE, feedbackTrackEventModel.getPrice());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getChatId())) {
                properties.put(PROPERTY_KEY_CHAT_ID, feedbackTrackEventModel.getChatId());
            }
        } catch (JSONException e) {
            // ignore
        }
        // isBuyer also chooses the event name, so the key chosen above and the event name always
        // describe the same role.
        if(isBuyer) {
            Amplitude.getInstance().logEvent("Review - Give Review To Buyer - Start", properties);
        } else {
            Amplitude.getInstance().logEvent("Review - Give Review To Seller - Start", properties);
        }
    }

    /**
     * Logs a submitted review. The API response text and rating come in as separate strings from
     * the caller, and every model field except eligibility is copied as in
     * trackClickFeedbackButton.
     */
    public final void trackFeedbackAPICall(String apiResponse, String reviewRating, boolean isBuyer, FeedbackTrackEventModel feedbackTrackEventModel) {
        Intrinsics.checkNotNullParameter(feedbackTrackEventModel, "feedbackTrackEventModel");
        JSONObject properties = new JSONObject();
        try {
            // A null or empty response is left out, so an event with no API Response key means no
            // response text was passed, not that an empty one was recorded.
            if(!TextUtils.isEmpty(apiResponse)) {
                properties.put(PROPERTY_KEY_API_RESPONSE, apiResponse);
            }
            // The rating is sent as the string given, with no parsing or range check.
            if(!TextUtils.isEmpty(reviewRating)) {
                properties.put(PROPERTY_KEY_REVIEW_RATING, reviewRating);
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getUsedNew())) {
                properties.put(PROPERTY_KEY_USED_NEW, feedbackTrackEventModel.getUsedNew());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getProductId())) {
                properties.put(PROPERTY_KEY_PRODUCT_ID, feedbackTrackEventModel.getProductId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getTrackingName())) {
                properties.put(PROPERTY_KEY_TRACKING_NAME, feedbackTrackEventModel.getTrackingName());
            }
            if(feedbackTrackEventModel.getCategoryId() != null) {
                properties.put(PROPERTY_KEY_CATEGORY_ID, feedbackTrackEventModel.getCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getCategorySlug())) {
                properties.put(PROPERTY_KEY_CATEGORY_SLUG, feedbackTrackEventModel.getCategorySlug());
            }
            if(feedbackTrackEventModel.getSubCategoryId() != null) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_ID, feedbackTrackEventModel.getSubCategoryId());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getSubCategorySlug())) {
                properties.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, feedbackTrackEventModel.getSubCategorySlug());
            }
            // This uses the same role-based key choice as trackClickFeedbackButton, so both events
            // report the opposite party's ID under matching keys.
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getSellerOrBuyerId())) {
                if(isBuyer) {
                    properties.put(PROPERTY_KEY_BUYER_ID_OPPOSITE_SIDE_USER_ID, feedbackTrackEventModel.getSellerOrBuyerId());
                } else {
                    properties.put(PROPERTY_KEY_SELLER_ID_OPPOSITE_SIDE_USER_ID, feedbackTrackEventModel.getSellerOrBuyerId());
                }
            }
            if(feedbackTrackEventModel.getPrice() != null) {
                properties.put(PROPERTY_KEY_PRICE, feedbackTrackEventModel.getPrice());
            }
            if(!TextUtils.isEmpty(feedbackTrackEventModel.getChatId())) {
                properties.put(PROPERTY_KEY_CHAT_ID, feedbackTrackEventModel.getChatId());
            }
        } catch (JSONException e) {
            // ignore
        }
        // Even if building the properties failed partway, the submit event is still logged with
        // whatever was added, so the submit count stays complete.
        if(isBuyer) {
            Amplitude.getInstance().logEvent("Review - Submit Review To Buyer", properties);
        } else {
            Amplitude.getInstance().logEvent("Review - Submit Review To Seller", properties);
        }
    }
}
