/*
 * Sends app events through the platform's AppEventsLogger, created once from the supplied Context
 * and shared by every method. Each method fills a Bundle with fb_-prefixed parameters and logs one
 * standard event name. The four item methods share one pattern: serialise the item id, quantity
 * and price as JSON into fb_content, take fb_content_type and fb_content_id from the category, fix
 * the currency code as MMK, and pass the price as the event's value to sum. Purchases go through
 * the logger's dedicated logPurchase call instead.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.quatatra.app.data.model.CategoriesModel;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Currency;

public class FBEventTracker {
    /**
     * The one logger all calls go through; it is bound to the Context given at construction.
     */
    private final AppEventsLogger mLogger;

    public FBEventTracker(Context context) {
        this.mLogger = AppEventsLogger.newLogger(context);
    }

    /**
     * Takes no input: the level is always the fixed text "first-message".
     */
    public void logAchieveLevel() {
        // additional parameters can be added through the Bundle params.putString()
        Bundle params = new Bundle();
        params.putString("fb_level", "first-message");
        mLogger.logEvent("fb_mobile_level_achieved", params);
    }

    /**
     * With a null category, fb_content_type is stored as null and fb_content_id as 0, so the event
     * still logs. For example, id "a1", quantity 2 and price 1500.0 give fb_content
     * {"id":"a1","quantity":2,"item_price":1500.0}.
     */
    public void logAddToCartEvent(CategoriesModel.CategoryModel category, String id, int quantityNumber, double priceAmount) {
        JsonObject contentBundle = new JsonObject();
        contentBundle.addProperty("id", id);
        contentBundle.addProperty("quantity", quantityNumber);
        contentBundle.addProperty("item_price", priceAmount);
        Bundle params = new Bundle();
        params.putString("fb_content_type", category != null ? category.getSlug() : null);
        params.putInt("fb_content_id", category != null ? category.getCategoryId() : 0);
        // Content information is passed as a JSON string
        params.putString("fb_content", contentBundle.toString());
        params.putString("fb_currency", "MMK");
        // The value to sum is the unit price alone; in the example above it is 1500.0, not 3000.0,
        // because quantity only appears inside fb_content.
        mLogger.logEvent("fb_mobile_add_to_cart", priceAmount, params);
    }

    public void logAddToWishListEvent(CategoriesModel.CategoryModel category, String id, int quantityNumber, double priceAmount) {
        JsonObject contentBundle = new JsonObject();
        contentBundle.addProperty("id", id);
        contentBundle.addProperty("quantity", quantityNumber);
        contentBundle.addProperty("item_price", priceAmount);

        Bundle params = new Bundle();

        params.putString("fb_content_type", category != null ? category.getSlug() : null);
        params.putInt("fb_content_id", category != null ? category.getCategoryId() : 0);
        // Content information is passed as a JSON string
        params.putString("fb_content", contentBundle.toString());
        params.putString("fb_currency", "MMK");
        // price of the item as Double
        Double price = priceAmount;
        mLogger.logEvent("fb_mobile_add_to_wishlist", price, params);
    }

    public void logCompletedRegistrationEvent(String registrationMethod) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", registrationMethod);
        mLogger.logEvent("fb_mobile_complete_registration", params);
    }

    public void logInitiateCheckoutEvent(CategoriesModel.CategoryModel category, String id, int quantityNumber, double priceAmount) {

        JsonObject contentBundle = new JsonObject();
        contentBundle.addProperty("id", id);
        contentBundle.addProperty("quantity", quantityNumber);
        contentBundle.addProperty("item_price", priceAmount);

        Bundle params = new Bundle();
        params.putString("fb_content_type", category != null ? category.getSlug() : null); // provide the data type of the content id
        params.putInt("fb_content_id", category != null ? category.getCategoryId() : 0);
        params.putString("fb_content", contentBundle.toString());
        params.putString("fb_currency", "MMK");
        // Repeats the quantity both as a top-level item count and inside the JSON content.
        params.putInt("fb_num_items", quantityNumber); // number of items being checked out
        // Always 1, whatever the caller knows about payment details.
        params.putInt("fb_payment_info_available", 1); // 1 if payment info is obtained during check out, 0 if no payment info is obtained
        Double price = priceAmount;
        mLogger.logEvent("fb_mobile_initiated_checkout", price, params);
    }

    /**
     * Hands amount and currency straight to the logger with no extra parameters and no MMK
     * default, so the caller chooses the currency.
     */
    public void logPurchaseEvent(BigDecimal logPurchase, Currency currency) {
        mLogger.logPurchase(logPurchase, currency);
    }

    /**
     * Same parameters as the add-to-cart path, but logged as a content view.
     */
    public void logViewContentEvent(CategoriesModel.CategoryModel category, String id, int quantityNumber, double priceAmount) {

        JsonObject contentBundle = new JsonObject();
        contentBundle.addProperty("id", id);
        contentBundle.addProperty("quantity", quantityNumber);
        contentBundle.addProperty("item_price", priceAmount);

        Bundle params = new Bundle();
        params.putString("fb_content_type", category != null ? category.getSlug() : null);
        params.putInt("fb_content_id", category != null ? category.getCategoryId() : 0);
        params.putString("fb_content", contentBundle.toString());
        params.putString("fb_currency", "MMK");
        Double price = priceAmount;
        mLogger.logEvent("fb_mobile_content_view", price, params);
    }

    /**
     * Unlike the no-argument overload, this one logs fb_mobile_spent_credits, and it stores
     * fb_content_id as a String rather than an int.
     */
    public void logAchieveLevel(String level, String contentType, String contentId) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);
        params.putString("fb_content_id", contentId);
        params.putString("fb_level", level);
        mLogger.logEvent("fb_mobile_spent_credits", params);
    }

    public void logAdInsertEvent(boolean success, String content_type, String content_id) {
        Bundle params = new Bundle();
        // The flag is stored as 1 or 0, not as a boolean.
        params.putInt("fb_success", success ? 1 : 0);
        // TextUtils.isEmpty is true for both null and "", so an empty type or id leaves its key
        // out of the bundle instead of sending a blank value.
        if (!TextUtils.isEmpty(content_type))
            params.putString("fb_content_type", content_type);
        if (!TextUtils.isEmpty(content_id))
            params.putString("fb_content_id", content_id);
        // Only fb_success is always present; the event name is fb_mobile_add_payment_info.
        mLogger.logEvent("fb_mobile_add_payment_info", params);
    }
}
