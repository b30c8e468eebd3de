/*
 * Turns app actions into Firebase Analytics events and user properties. Each event method builds a
 * fresh Bundle and adds only the arguments that carry a value: non-empty strings, positive ints
 * and non-null boxed numbers, with a few exceptions noted below. It then logs the Bundle under a
 * fixed or caller-supplied event name through the one FirebaseAnalytics instance held in a field.
 * Ad actions go through adEvents and deal actions through dealEvents, and both use the shared key
 * constants declared at the top. Some deal methods log a second deal_contact_seller event after
 * their main one. The field is set in the constructor and can be replaced through its setter, and
 * every later call uses whatever it then holds.
 */
package com.quatatra.app.mvvm.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FirebaseEventTracker {
    /**
     * Event parameter and user-property keys. The string value, not the constant name, is what
     * reaches analytics, so changing a value changes the key under which data is recorded from
     * then on.
     */
    private static final String PROPERTY_KEY_STATUS = "status";
    private static final String PROPERTY_KEY_METHOD = "method";
    private static final String PROPERTY_KEY_PHONE_NUMBER = "phone_number";
    private static final String PROPERTY_KEY_USER_ID = "user_id";
    private static final String PROPERTY_KEY_SOURCE = "source";
    private static final String PROPERTY_KEY_FAIL_RESPONSE_CODE = "fail_response_code";
    private static final String PROPERTY_KEY_SELLER_NAME = "seller_name";
    private static final String PROPERTY_KEY_SELLER_PHONE_NUMBER = "seller_phone_number";
    private static final String PROPERTY_KEY_DELIVERY = "delivery";
    private static final String PROPERTY_KEY_QUANTITY = "quantity";
    private static final String PROPERTY_KEY_TAPPED = "tapped";
    private static final String PROPERTY_KEY_ITEM_ID = "item_id";
    private static final String PROPERTY_KEY_COIN = "coin";
    private static final String PROPERTY_KEY_AMOUNT = "amount";
    private static final String PROPERTY_KEY_PACKAGE = "package";
    private static final String PROPERTY_KEY_CATEGORY = "category";
    private static final String PROPERTY_KEY_CATEGORY_SLUG = "category_slug";
    private static final String PROPERTY_KEY_SUB_CATEGORY_SLUG = "sub_category_slug";
    private static final String PROPERTY_KEY_SUB_CATEGORY = "sub_category";
    private static final String PROPERTY_KEY_CONDITION = "condition";
    private static final String PROPERTY_KEY_CAR_TYPE = "car_type";
    private static final String PROPERTY_KEY_MEDIA_SOURCE = "custom_media_source";
    private static final String PROPERTY_KEY_CITY = "city";
    private static final String PROPERTY_KEY_CHOSEN_FONT = "chosen_font";
    private static final String PROPERTY_KEY_SYSTEM_FONT = "system_font";
    private static final String PROPERTY_KEY_BUMP_HISTORY = "bump_history";
    private static final String PROPERTY_KEY_PRICE_FILTER = "price_filter";
    private static final String PROPERTY_KEY_FONT_TYPE = "font_type";
    private static final String PROPERTY_KEY_QUERY = "query";
    private static final String PROPERTY_KEY_TYPE = "type";
    /**
     * Differs from PROPERTY_KEY_CATEGORY's "category" only by its capital letter. It is used as a
     * user-property name by setUserPropertiesCategory, while the lowercase key is an event
     * parameter.
     */
    private static final String PROPERTY_KEY_CATEGORY_ = "Category";
    private static final String PROPERTY_KEY_CONTENT_ID = "content_id";
    private static final String PROPERTY_KEY_CONTENT_TYPE = "content_type";
    private static final String PROPERTY_KEY_APP_NAME = "app_name";
    private static final String PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG = "last_view_category_slug";
    private static final String PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG_TWO = "last_view_category_slug2";
    private static final String PROPERTY_KEY_FASHION_TYPE = "fashion_type";
    private static final String PROPERTY_KEY_CATEGORY_ID = "category_id";
    /**
     * Used only by offerEvent, for the login user id and the offer price.
     */
    private static final String PROPERTY_KEY_LOGIN_USER_ID = "af_login_user_id";
    private static final String PROPERTY_KEY_OFFER_PRICE = "af_offer_price";
    private static final String PROPERTY_KEY_ITEM_CATEGORY = "item_category";

    /**
     * Single shared Companion instance, built through the public marker constructor with a null
     * argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The only analytics handle; every event and user-property method dereferences it directly. It
     * is not final, so setFirebaseAnalytics can replace it.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Takes the instance from FirebaseAnalytics.getInstance with the given context, so
     * construction needs a usable Context.
     */
    public FirebaseEventTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * Later calls on this object use the new value; each method calls it without a null check, so
     * it should be non-null before any event method runs.
     */
    public final void setFirebaseAnalytics(FirebaseAnalytics value) {
        firebaseAnalytics = value;
    }

    /**
     * Event name comes from the caller. Each of the four strings is added only when
     * TextUtils.isEmpty is false, that is non-null and non-empty. For example, ("42", "",
     * "success", null, "login") logs "login" with user_id=42 and status=success only.
     */
    public final void accountEvent(String userId, String phoneNumber, String status, String method,
                                 String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(userId)) params.putString(PROPERTY_KEY_USER_ID, userId);
        if (!TextUtils.isEmpty(phoneNumber)) params.putString(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
        if (!TextUtils.isEmpty(status)) params.putString(PROPERTY_KEY_STATUS, status);
        if (!TextUtils.isEmpty(method)) params.putString(PROPERTY_KEY_METHOD, method);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * userId is checked only for null, so an empty string is still stored under user_id.
     * failResponseCode is stored as text via toString, so 404 becomes "404".
     */
    public final void forgetPasswordEvent(String logEvent, String userId, String source,
                                        String phoneNumber, Integer failResponseCode) {
        Bundle params = new Bundle();
        if (userId != null) params.putString(PROPERTY_KEY_USER_ID, userId);
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        if (!TextUtils.isEmpty(phoneNumber)) params.putString(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
        if (failResponseCode != null) params.putString(PROPERTY_KEY_FAIL_RESPONSE_CODE, failResponseCode.toString());

        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * Quantity and tapped arrive as strings and are stored as strings, so no numeric parsing
     * happens here; an empty or null value simply leaves its key out.
     */
    public final void deliveryEvent(String sellerName, String sellerPhoneNumber, String delivery,
                                  String quantity, String itemId, String tapped, String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(sellerName)) params.putString(PROPERTY_KEY_SELLER_NAME, sellerName);
        if (!TextUtils.isEmpty(sellerPhoneNumber)) params.putString(PROPERTY_KEY_SELLER_PHONE_NUMBER, sellerPhoneNumber);
        if (!TextUtils.isEmpty(delivery)) params.putString(PROPERTY_KEY_DELIVERY, delivery);
        if (!TextUtils.isEmpty(quantity)) params.putString(PROPERTY_KEY_QUANTITY, quantity);
        if (!TextUtils.isEmpty(itemId)) params.putString(PROPERTY_KEY_ITEM_ID, itemId);
        if (!TextUtils.isEmpty(tapped)) params.putString(PROPERTY_KEY_TAPPED, tapped);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * coin and amount are put as ints only when greater than zero, so zero or negative values are
     * left out. For example, ("gold", 0, 500) logs package=gold and amount=500 with no coin key.
     */
    public final void selectCoinPackage(String packageName, int coin, int amount) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(packageName)) params.putString(PROPERTY_KEY_PACKAGE, packageName);
        if (coin > 0) params.putInt(PROPERTY_KEY_COIN, coin);
        if (amount > 0) params.putInt(PROPERTY_KEY_AMOUNT, amount);
        firebaseAnalytics.logEvent("select_coin_package", params);
    }

    /**
     * Event name is fixed; only source is optional.
     */
    public final void clickBuyCoin(String source) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        firebaseAnalytics.logEvent("click_buy_coin", params);
    }

    /**
     * Event name is fixed; status is left out when null or empty.
     */
    public final void submitPaymentProof(String status) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(status)) params.putString(PROPERTY_KEY_STATUS, status);
        firebaseAnalytics.logEvent("submit_payment_proof", params);
    }

    /**
     * Event name is fixed; categorySlug is left out when null or empty.
     */
    public final void selectInterestedCategory(String categorySlug) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(categorySlug)) params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        firebaseAnalytics.logEvent("select_interested_category", params);
    }

    /**
     * Logged with an empty Bundle; no parameters are ever attached.
     */
    public final void clickCoinHistory() {
        firebaseAnalytics.logEvent("click_coin_history", new Bundle());
    }

    /**
     * Each of the four strings is checked separately, so any subset of source, status and slugs
     * can appear on the event.
     */
    public final void clickBumpAtDetails(String source, String status, String categorySlug,
                                       String subCategorySlug) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        if (!TextUtils.isEmpty(status)) params.putString(PROPERTY_KEY_STATUS, status);
        if (!TextUtils.isEmpty(categorySlug)) params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        if (!TextUtils.isEmpty(subCategorySlug)) params.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
        firebaseAnalytics.logEvent("bump_click_bump_at_detail_page", params);
    }

    public final void clickBump(String source) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        firebaseAnalytics.logEvent("bump_click_bump", params);
    }

    /**
     * A bumpHistory or coin of 0 leaves its key out, so a receiver cannot tell zero from a missing
     * value. For example, (src, 0, "ok", "cars", null, 10) logs source, status=ok,
     * category_slug=cars and coin=10.
     */
    public final void clickBumpConfirm(String source, int bumpHistory, String status,
                                     String categorySlug, String subCategorySlug, int coin) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        if (bumpHistory > 0) params.putInt(PROPERTY_KEY_BUMP_HISTORY, bumpHistory);
        if (!TextUtils.isEmpty(status)) params.putString(PROPERTY_KEY_STATUS, status);
        if (!TextUtils.isEmpty(categorySlug)) params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        if (!TextUtils.isEmpty(subCategorySlug)) params.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
        if (coin > 0) params.putInt(PROPERTY_KEY_COIN, coin);
        firebaseAnalytics.logEvent("bump_click_confirm", params);
    }

    /**
     * Unlike the other methods, priceFilter is put without an emptiness check, so a null or empty
     * value is still placed under price_filter.
     */
    public final void priceFilterClickEvent(String priceFilter) {
        Bundle params = new Bundle();
        params.putString(PROPERTY_KEY_PRICE_FILTER, priceFilter);
        firebaseAnalytics.logEvent("ad_view_list_price_filter_click", params);
    }

    /**
     * Shared builder for the ad_* and item events. A category is written under both category and
     * category_slug, a subCategory under both sub_category and sub_category_slug, and an
     * itemCategory under both item_category and category_id. For example, category "cars" gives
     * category=cars and category_slug=cars.
     */
    private void adEvents(String source, String condition, String city, String category,
                         String subCategory, String itemId, String itemCategory, String carType,
                         String fashionType, String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        if (!TextUtils.isEmpty(condition)) params.putString(PROPERTY_KEY_CONDITION, condition);
        if (!TextUtils.isEmpty(city)) params.putString(PROPERTY_KEY_CITY, city);
        if (!TextUtils.isEmpty(category)) {
            params.putString(PROPERTY_KEY_CATEGORY, category);
            params.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        }
        if (!TextUtils.isEmpty(subCategory)) {
            params.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);
            params.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        }
        if (!TextUtils.isEmpty(itemId)) params.putString(PROPERTY_KEY_ITEM_ID, itemId);
        if (!TextUtils.isEmpty(itemCategory)) {
            params.putString(PROPERTY_KEY_ITEM_CATEGORY, itemCategory);
            params.putString(PROPERTY_KEY_CATEGORY_ID, itemCategory);
        }
        if (!TextUtils.isEmpty(carType)) params.putString(PROPERTY_KEY_CAR_TYPE, carType);
        if (!TextUtils.isEmpty(fashionType)) params.putString(PROPERTY_KEY_FASHION_TYPE, fashionType);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * Passes null for source and carType, so ad_insert never carries those keys.
     */
    public final void adInsertEvent(String condition, String city, String category,
                                  String subCategory, String itemId, String itemCategory,
                                  String fashionType) {
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, null,
                fashionType, "ad_insert");
    }

    /**
     * Passes null for source, so view_item never carries a source key.
     */
    public final void adViewItemEvent(String condition, String city, String category,
                                    String subCategory, String itemId, String itemCategory,
                                    String carType, String fashionType) {
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, carType,
                fashionType, "view_item");
    }

    /**
     * Same fields as adViewItemEvent, logged under view_item_list; source is always absent.
     */
    public final void adViewItemListEvent(String condition, String city, String category,
                                        String subCategory, String itemId, String itemCategory,
                                        String carType, String fashionType) {
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, carType,
                fashionType, "view_item_list");
    }

    /**
     * Source is passed as null, so ad_delete never has a source key.
     */
    public final void adDeleteEvent(String condition, String city, String category,
                                  String subCategory, String itemId, String itemCategory,
                                  String carType, String fashionType) {
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, carType,
                fashionType, "ad_delete");
    }

    /**
     * The only adEvents caller that forwards a source, so mark_as_sold is the only ad event here
     * that can carry one.
     */
    public final void adMarkAsSoldEvent(String condition, String city, String category,
                                      String subCategory, String itemId, String itemCategory,
                                      String carType, String fashionType, String source) {
        adEvents(source, condition, city, category, subCategory, itemId, itemCategory, carType,
                fashionType, "mark_as_sold");
    }

    /**
     * Only status is attached, and only when non-empty.
     */
    public final void adEdit(String status) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(status)) params.putString(PROPERTY_KEY_STATUS, status);
        firebaseAnalytics.logEvent("ad_edit", params);
    }

    /**
     * Always logs under the fixed name deal_contact_seller with just condition and the two slug
     * keys. City, item and category id are never included.
     */
    private void dealContactSellerEvents(String condition, String category, String subCategory) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(condition)) params.putString(PROPERTY_KEY_CONDITION, condition);
        if (!TextUtils.isEmpty(category)) params.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        if (!TextUtils.isEmpty(subCategory)) params.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        firebaseAnalytics.logEvent("deal_contact_seller", params);
    }

    /**
     * Works like adEvents but takes categoryId directly into category_id and has no item_category
     * key. category and subCategory are still each written under two keys.
     */
    private void dealEvents(String categoryId, String condition, String city, String category,
                          String subCategory, String itemId, String carType, String fashionType,
                          String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(categoryId)) params.putString(PROPERTY_KEY_CATEGORY_ID, categoryId);
        if (!TextUtils.isEmpty(condition)) params.putString(PROPERTY_KEY_CONDITION, condition);
        if (!TextUtils.isEmpty(city)) params.putString(PROPERTY_KEY_CITY, city);
        if (!TextUtils.isEmpty(category)) {
            params.putString(PROPERTY_KEY_CATEGORY, category);
            params.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        }
        if (!TextUtils.isEmpty(subCategory)) {
            params.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);
            params.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        }
        if (!TextUtils.isEmpty(itemId)) params.putString(PROPERTY_KEY_ITEM_ID, itemId);
        if (!TextUtils.isEmpty(carType)) params.putString(PROPERTY_KEY_CAR_TYPE, carType);
        if (!TextUtils.isEmpty(fashionType)) params.putString(PROPERTY_KEY_FASHION_TYPE, fashionType);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * Thin wrapper: the same fields are logged under deal_message_list_view.
     */
    public final void dealMessageListViewEvent(String categoryId, String condition, String city,
                                             String category, String subCategory, String itemId,
                                             String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_message_list_view");
    }

    /**
     * Thin wrapper for deal_message_send.
     */
    public final void dealMessageSendEvent(String categoryId, String condition, String city,
                                         String category, String subCategory, String itemId,
                                         String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_message_send");
    }

    /**
     * Thin wrapper for deal_favourite.
     */
    public final void dealFavouriteEvent(String categoryId, String condition, String city,
                                       String category, String subCategory, String itemId,
                                       String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_favourite");
    }

    /**
     * Logs two events in order: deal_send_first_message with the full field set, then
     * deal_contact_seller with condition and slugs only.
     */
    public final void dealSendFirstMessageEvent(String categoryId, String condition, String city,
                                              String category, String subCategory, String itemId,
                                              String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_send_first_message");
        dealContactSellerEvents(condition, category, subCategory);
    }

    /**
     * Thin wrapper for deal_comment.
     */
    public final void dealCommentEvent(String categoryId, String condition, String city,
                                     String category, String subCategory, String itemId,
                                     String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_comment");
    }

    /**
     * Thin wrapper for deal_seller_open_first_chat_message.
     */
    public final void dealSellerOpenFirstChatMessageEvent(String categoryId, String condition,
                                                        String city, String category,
                                                        String subCategory, String itemId,
                                                        String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_seller_open_first_chat_message");
    }

    /**
     * Like dealSendFirstMessageEvent, it logs deal_phone_call followed by deal_contact_seller.
     */
    public final void dealPhoneCallEvent(String categoryId, String condition, String city,
                                       String category, String subCategory, String itemId,
                                       String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_phone_call");
        dealContactSellerEvents(condition, category, subCategory);
    }

    /**
     * Logs three events in this order: deal_sms_send with the full field set, deal_contact_seller,
     * and then deal_sms.
     */
    public final void dealSmsSendEvent(String categoryId, String condition, String city,
                                     String category, String subCategory, String itemId,
                                     String carType, String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType,
                fashionType, "deal_sms_send");
        dealContactSellerEvents(condition, category, subCategory);
        // Builds the deal_sms Bundle inline with the same three optional fields that
        // dealContactSellerEvents uses.
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(condition)) params.putString(PROPERTY_KEY_CONDITION, condition);
        if (!TextUtils.isEmpty(category)) params.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        if (!TextUtils.isEmpty(subCategory)) params.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        firebaseAnalytics.logEvent("deal_sms", params);
    }

    /**
     * fontType is attached only when non-empty, under the font_type key.
     */
    public final void clickFontSelection(String fontType) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(fontType)) params.putString(PROPERTY_KEY_FONT_TYPE, fontType);
        firebaseAnalytics.logEvent("onboarding_font_selection", params);
    }

    /**
     * The value is passed straight to setUserProperty with no emptiness check.
     */
    public final void setUserPropertiesSystemFont(String systemFont) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_SYSTEM_FONT, systemFont);
    }

    /**
     * The value is passed straight through under chosen_font, like the system font setter.
     */
    public final void setUserPropertiesChosenFont(String chosenFont) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_CHOSEN_FONT, chosenFont);
    }

    /**
     * Logs the event name add_to_cart with no parameters.
     */
    public final void addToCard() {
        firebaseAnalytics.logEvent("add_to_cart", new Bundle());
    }

    /**
     * Fixed event name with an empty Bundle.
     */
    public final void purchase() {
        firebaseAnalytics.logEvent("purchase", new Bundle());
    }

    /**
     * The event name comes entirely from the caller and no parameters are attached.
     */
    public final void phoneNumberVerifyEvent(String logEvent) {
        firebaseAnalytics.logEvent(logEvent, new Bundle());
    }

    /**
     * type and query are each optional, so a search with an empty query logs only type.
     */
    public final void searchEvent(String type, String query) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(type)) params.putString(PROPERTY_KEY_TYPE, type);
        if (!TextUtils.isEmpty(query)) params.putString(PROPERTY_KEY_QUERY, query);
        firebaseAnalytics.logEvent("search", params);
    }

    /**
     * Stored under the user-property key custom_media_source, passed through unchecked.
     */
    public final void trackInstallMediaSource(String mediaSource) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_MEDIA_SOURCE, mediaSource);
    }

    /**
     * Uses the capitalised "Category" key, which is distinct from the lowercase event parameter.
     */
    public final void setUserPropertiesCategory(String category) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_CATEGORY_, category);
    }

    /**
     * The two last-view setters write independent properties; setting one leaves the other
     * unchanged.
     */
    public final void setUserPropertiesLastViewCategory(String categorySlug) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG, categorySlug);
    }

    public final void setUserPropertiesLastViewCategoryTwo(String categorySlug) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG_TWO, categorySlug);
    }

    /**
     * Caller-named event with an empty Bundle, the same shape as phoneNumberVerifyEvent.
     */
    public final void onBoardingEvent(String logEvent) {
        firebaseAnalytics.logEvent(logEvent, new Bundle());
    }

    /**
     * Caller-named event whose only optional parameter is source.
     */
    public final void adInsertForceVerify(String source, String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * Event name is fixed; type is attached only when non-empty.
     */
    public final void pushEvent(String type) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(type)) params.putString(PROPERTY_KEY_TYPE, type);
        firebaseAnalytics.logEvent("push_notification_receive", params);
    }

    /**
     * Unlike adEvents, category and subCategory are written once each, under category and
     * sub_category, with no slug keys. contentType and appName are the share-specific extras.
     */
    public final void shareEvent(String condition, String city, String category, String subCategory,
                               String itemId, String carType, String contentType,
                               String appName, String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(condition)) params.putString(PROPERTY_KEY_CONDITION, condition);
        if (!TextUtils.isEmpty(city)) params.putString(PROPERTY_KEY_CITY, city);
        if (!TextUtils.isEmpty(category)) params.putString(PROPERTY_KEY_CATEGORY, category);
        if (!TextUtils.isEmpty(subCategory)) params.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);
        if (!TextUtils.isEmpty(itemId)) params.putString(PROPERTY_KEY_ITEM_ID, itemId);
        if (!TextUtils.isEmpty(carType)) params.putString(PROPERTY_KEY_CAR_TYPE, carType);
        if (!TextUtils.isEmpty(contentType)) params.putString(PROPERTY_KEY_CONTENT_TYPE, contentType);
        if (!TextUtils.isEmpty(appName)) params.putString(PROPERTY_KEY_APP_NAME, appName);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * loginUserId goes under the af_login_user_id key; a non-null offerPrice is unboxed into
     * putDouble.
     */
    public final void offerEvent(String condition, String city, String category, String subCategory,
                               String itemId, String carType, String loginUserId,
                               String contentId, Double offerPrice, String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(condition)) params.putString(PROPERTY_KEY_CONDITION, condition);
        if (!TextUtils.isEmpty(city)) params.putString(PROPERTY_KEY_CITY, city);
        if (!TextUtils.isEmpty(category)) params.putString(PROPERTY_KEY_CATEGORY, category);
        if (!TextUtils.isEmpty(subCategory)) params.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);
        if (!TextUtils.isEmpty(itemId)) params.putString(PROPERTY_KEY_ITEM_ID, itemId);
        if (!TextUtils.isEmpty(carType)) params.putString(PROPERTY_KEY_CAR_TYPE, carType);
        if (!TextUtils.isEmpty(loginUserId)) params.putString(PROPERTY_KEY_LOGIN_USER_ID, loginUserId);
        if (!TextUtils.isEmpty(contentId)) params.putString(PROPERTY_KEY_CONTENT_ID, contentId);
        // Left out when offerPrice is null, like the other optional fields.
        if (offerPrice != null) params.putDouble(PROPERTY_KEY_OFFER_PRICE, offerPrice);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * Only itemId is attached, under item_id, when non-empty.
     */
    public final void virtualCategoryClickEvent(String itemId) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(itemId)) params.putString(PROPERTY_KEY_ITEM_ID, itemId);
        firebaseAnalytics.logEvent("virtual_category_click", params);
    }

    /**
     * Caller-named event carrying an optional user_id and source.
     */
    public final void appEvent(String userId, String source, String logEvent) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(userId)) params.putString(PROPERTY_KEY_USER_ID, userId);
        if (!TextUtils.isEmpty(source)) params.putString(PROPERTY_KEY_SOURCE, source);
        firebaseAnalytics.logEvent(logEvent, params);
    }

    /**
     * Fixed event name with no parameters.
     */
    public final void addNewMotorbikeModelClick() {
        firebaseAnalytics.logEvent("ad_insert_add_new_motorbike_model_click", new Bundle());
    }

    /**
     * Fixed event name with no parameters, the car counterpart of addNewMotorbikeModelClick.
     */
    public final void addNewCarModelClick() {
        firebaseAnalytics.logEvent("ad_insert_add_new_car_model_click", new Bundle());
    }

    /**
     * Holds no state or methods; it exists only as the type of the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its argument and delegates to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
