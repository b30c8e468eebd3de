/*
 * Logs one Amplitude event when a user submits a review. Properties come from the call arguments
 * and from a FeedbackTrackEventModel. String fields are skipped when null or empty, and
 * object-typed numbers such as the IDs and price are skipped only when null. toBuyer selects both
 * the event name and the key for the opposite side's user ID. One eagerly built instance is shared
 * through the static and Companion accessors.
 */
package app.analytics;

import android.text.TextUtils;

import com.quatatra.app.event_tracker.FeedbackTrackEventModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import org.json.JSONObject;

import org.json.JSONException;

public final class FeedbackTracker {
    public static final Companion Companion = new Companion(null);
    private static final FeedbackTracker instance = new FeedbackTracker();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FeedbackTracker getInstance() {
            return FeedbackTracker.getInstance();
        }
    }

    /**
     * toBuyer means the review is for a buyer. It chooses both the event name and which opposite-side ID
     * key is used.
     */
    public final void trackReviewSubmit(String apiResponse, String reviewRating, boolean toBuyer, FeedbackTrackEventModel feedbackTrackEventModel) {
        // A null model throws here, before any JSON is built or any event is logged.
        Intrinsics.checkNotNullParameter(feedbackTrackEventModel, "feedbackTrackEventModel");

        JSONObject jsonObject = new JSONObject();
        try {

            if (!TextUtils.isEmpty(apiResponse)) {
                jsonObject.put("API Response", apiResponse);
            }

            if (!TextUtils.isEmpty(reviewRating)) {
                jsonObject.put("Review Rating", reviewRating);
            }

            if (!TextUtils.isEmpty(feedbackTrackEventModel.getUsedNew())) {
                jsonObject.put("Used/New", feedbackTrackEventModel.getUsedNew());
            }

            if (!TextUtils.isEmpty(feedbackTrackEventModel.getProductId())) {
                jsonObject.put("Product ID", feedbackTrackEventModel.getProductId());
            }

            if (!TextUtils.isEmpty(feedbackTrackEventModel.getTrackingName())) {
                jsonObject.put("Tracking Name", feedbackTrackEventModel.getTrackingName());
            }

            // This is only a null check, so a category ID of 0 is still sent.
            if (feedbackTrackEventModel.getCategoryId() != null) {
                jsonObject.put("Category ID", feedbackTrackEventModel.getCategoryId());
            }

            if (!TextUtils.isEmpty(feedbackTrackEventModel.getCategorySlug())) {
                jsonObject.put("Category Slug", feedbackTrackEventModel.getCategorySlug());
            }

            // Uses the key "Subcategory ID", while the slug below uses "Sub Category Slug".
            if (feedbackTrackEventModel.getSubCategoryId() != null) {
                jsonObject.put("Subcategory ID", feedbackTrackEventModel.getSubCategoryId());
            }

            if (!TextUtils.isEmpty(feedbackTrackEventModel.getSubCategorySlug())) {
                jsonObject.put("Sub Category Slug", feedbackTrackEventModel.getSubCategorySlug());
            }

            // Example: toBuyer=true with ID "42" writes "Buyer ID (Opposite Side User ID)":"42",
            // and the seller key is left out.
            if (!TextUtils.isEmpty(feedbackTrackEventModel.getSellerOrBuyerId())) {
                if (toBuyer) {
                    jsonObject.put("Buyer ID (Opposite Side User ID)", feedbackTrackEventModel.getSellerOrBuyerId());
                } else {
                    jsonObject.put("Seller ID (Opposite Side User ID)", feedbackTrackEventModel.getSellerOrBuyerId());
                }
            }

            // Price is sent whenever it is non-null, zero included.
            if (feedbackTrackEventModel.getPrice() != null) {
                jsonObject.put("Price", feedbackTrackEventModel.getPrice());
            }

            if (!TextUtils.isEmpty(feedbackTrackEventModel.getChatId())) {
                jsonObject.put("Chat ID", feedbackTrackEventModel.getChatId());
            }
        } catch (JSONException e) {

        }

        // Always sends exactly one event, even when every property was skipped.
        if (toBuyer) {
            Amplitude.getInstance().logEvent("Review - Submit Review To Buyer", jsonObject);
        } else {
            Amplitude.getInstance().logEvent("Review - Submit Review To Seller", jsonObject);
        }
    }

    public static final FeedbackTracker getInstance() {
        return instance;
    }
}
