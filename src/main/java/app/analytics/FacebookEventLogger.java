/*
 * Logs standard Facebook app events through one AppEventsLogger, which is created from the Context
 * when the object is built. Each method fills a Bundle with AppEventsConstants parameter keys and
 * logs one standard event name. The cart, wishlist and content-view methods share one layout. Each
 * serializes a Gson JsonObject into the content parameter, takes the slug and ID from the
 * CategoryModel, and passes valueToSum as the event value. Instances are not shared, and each has
 * its own logger.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonObject;
import com.quatatra.app.data.model.CategoriesModel;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventLogger {

    /**
     * Created once per instance and reused by every method.
     */
    private final AppEventsLogger appEventsLogger;

    public FacebookEventLogger(Context context) {
        appEventsLogger = AppEventsLogger.newLogger(context);
    }

    public void logLevelAchieved() {
        Bundle parameters = new Bundle();
        // The level is fixed, so every call reports the same "first-message" level.
        parameters.putString(AppEventsConstants.EVENT_PARAM_LEVEL, "first-message");
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, parameters);
    }

    public void logSpentCredits(String level, String contentType, String contentId) {
        // Values are put unchecked. Unlike logAddPaymentInfo, null or empty strings are stored as
        // they are.
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        parameters.putString(AppEventsConstants.EVENT_PARAM_LEVEL, level);
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, parameters);
    }

    public void logAddPaymentInfo(boolean status , String contentType, String contentId) {
        Bundle parameters = new Bundle();
        // Success is sent as an int: true gives 1 and false gives 0.
        parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, status ? 1 : 0);
        if (!TextUtils.isEmpty(contentType)) {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        }
        if (!TextUtils.isEmpty(contentId)) {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        }
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, parameters);
    }

    public void logAddToCart(CategoriesModel.CategoryModel categoryModel, String contentType, int categoryID, double valueToSum) {
        JsonObject properties = new JsonObject();
        // The JSON "id" holds contentType and "quantity" holds categoryID. For example, ("car",
        // 12, 5000.0) serializes to {"id":"car","quantity":12,"item_price":5000.0}.
        properties.addProperty("id", contentType);
        properties.addProperty("quantity", categoryID);
        properties.addProperty("item_price", valueToSum);

        Bundle parameters = new Bundle();
        // A null categoryModel still sends the event, with a null content type and content ID 0.
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, categoryModel != null ? categoryModel.getSlug() : null);
        // The ID is stored with putInt, not putString.
        parameters.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, categoryModel != null ? categoryModel.getCategoryId() : 0);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, properties.toString());
        // The currency is always MMK whatever the price. Like wishlist and content view, this
        // call passes valueToSum as the event's summed value.
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MMK");
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum, parameters);
    }

    /**
     * Same layout as logAddToCart; only the event name differs.
     */
    public void logAddToWishlist(CategoriesModel.CategoryModel categoryModel, String contentType, int categoryID, double valueToSum) {
        JsonObject properties = new JsonObject();
        properties.addProperty("id", contentType);
        properties.addProperty("quantity", categoryID);
        properties.addProperty("item_price", valueToSum);

        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, categoryModel != null ? categoryModel.getSlug() : null);
        parameters.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, categoryModel != null ? categoryModel.getCategoryId() : 0);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, properties.toString());
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MMK");
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, valueToSum, parameters);
    }

    public void logCompleteRegistration(String registrationMethod) {
        Bundle parameters = new Bundle();
        // The method string is passed through with no emptiness check.
        parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
    }

    /**
     * Same layout and fixed currency as the cart and wishlist methods, logged under the
     * viewed-content event.
     */
    public void logContentView(CategoriesModel.CategoryModel categoryModel, String contentType, int categoryID, double valueToSum) {
        JsonObject properties = new JsonObject();
        properties.addProperty("id", contentType);
        properties.addProperty("quantity", categoryID);
        properties.addProperty("item_price", valueToSum);

        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, categoryModel != null ? categoryModel.getSlug() : null);
        parameters.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, categoryModel != null ? categoryModel.getCategoryId() : 0);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, properties.toString());
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MMK");
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, valueToSum, parameters);
    }

    public void logPurchase(BigDecimal logPurchase, Currency currency) {
        // Hands the amount and the caller's currency straight to the SDK. No Bundle is built here,
        // and there is no default currency.
        appEventsLogger.logPurchase(logPurchase, currency);
    }
}
