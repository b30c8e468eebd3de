/*
 * Turns app actions into Firebase Analytics events. Each public method packs its optional
 * arguments into a Bundle under fixed keys and logs it under either a fixed or a caller-given
 * event name; a few methods set user properties instead. All instances share one static
 * FirebaseAnalytics handle, which the constructor sets, so getInstance or the constructor must run
 * before any tracking call. Ad and deal methods go through three private helpers that hold the
 * common key layout, and some deal methods log a second or third event after the first. Most
 * string arguments are left out of the bundle when null or empty.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventTracker {

    /**
     * Key for priceFilterClickEvent, the one event method here that puts its string without any
     * null or empty check.
     */
    private static final String PROPERTY_KEY_PRICE_FILTER = "price_filter";
    // Firebase
    private static FirebaseAnalytics firebaseAnalytics;
    private static final String PROPERTY_KEY_CATEGORY_SLUG = "category_slug";
    private static final String PROPERTY_KEY_CATEGORY = "category";
    /**
     * Differs from PROPERTY_KEY_CATEGORY only by its capital letter. It is used only as a user
     * property name by setUserPropertiesCategory and never as an event parameter.
     */
    private static final String PROPERTY_KEY_CATEGORY_ = "Category";
    private static final String PROPERTY_KEY_CITY = "city";
    private static final String PROPERTY_KEY_SUB_CATEGORY = "sub_category";
    private static final String PROPERTY_KEY_SUB_CATEGORY_SLUG = "sub_category_slug";
    private static final String PROPERTY_KEY_CONDITION = "condition";
    private static final String PROPERTY_KEY_AMOUNT = "amount";
    private static final String PROPERTY_KEY_PACKAGE = "package";
    private static final String PROPERTY_KEY_COIN = "coin";
    private static final String PROPERTY_KEY_STATUS = "status";
    private static final String PROPERTY_KEY_BUMP_HISTORY = "bump_history";
    private static final String PROPERTY_KEY_ITEM_ID = "item_id";
    private static final String PROPERTY_KEY_TYPE = "type";
    private static final String PROPERTY_KEY_QUERY = "query";
    private static final String PROPERTY_KEY_ITEM_CATEGORY = "item_category";
    private static final String PROPERTY_KEY_CATEGORY_ID = "category_id";
    private static final String PROPERTY_KEY_SOURCE = "source";
    private static final String PROPERTY_KEY_PHONE_NUMBER = "phone_number";
    /**
     * These two keys carry an af_ prefix, unlike the rest. Only offerEvent writes them.
     */
    private static final String PROPERTY_KEY_OFFER_PRICE = "af_offer_price";
    private static final String PROPERTY_KEY_LOGIN_USER_ID = "af_login_user_id";
    private static final String PROPERTY_KEY_CONTENT_ID = "content_id";
    private static final String PROPERTY_KEY_CONTENT_TYPE = "content_type";
    private static final String PROPERTY_KEY_APP_NAME = "app_name";
    private static final String PROPERTY_KEY_METHOD = "method";
    private static final String PROPERTY_KEY_USER_ID = "user_id";
    private static final String PROPERTY_KEY_CAR_TYPE = "car_type";
    private static final String PROPERTY_KEY_FASHION_TYPE= "fashion_type";
    private static final String PROPERTY_KEY_FONT_TYPE = "font_type";
    /**
     * The chosen-font and system-font keys name user properties, set by the package-private font
     * setters. They are not event parameters.
     */
    private static final String PROPERTY_KEY_CHOSEN_FONT= "chosen_font";
    private static final String PROPERTY_KEY_SYSTEM_FONT = "system_font";
    private static final String PROPERTY_KEY_QUANTITY = "quantity";
    private static final String PROPERTY_KEY_SELLER_NAME = "seller_name";
    private static final String PROPERTY_KEY_SELLER_PHONE_NUMBER = "seller_phone_number";
    private static final String PROPERTY_KEY_DELIVERY = "delivery";
    private static final String PROPERTY_KEY_TAPPED = "tapped";
    /**
     * User property name written by trackInstallMediaSource.
     */
    private static final String PROPERTY_KEY_MEDIA_SOURCE = "custom_media_source";
    private static final String PROPERTY_KEY_FAIL_RESPONSE_CODE= "fail_response_code";
    /**
     * Two separate last-viewed-category user properties. Each public setter below overwrites only
     * its own one.
     */
    private static final String PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG = "last_view_category_slug";
    private static final String PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG_TWO = "last_view_category_slug2";

    /**
     * Holds the instance that getInstance hands out. The FirebaseAnalytics handle it logs through
     * lives in the static firebaseAnalytics field, not in the object.
     */
    public static FirebaseEventTracker firebaseEventTracker;

    /**
     * Assigns the static firebaseAnalytics, so building any instance replaces the handle that
     * every existing instance logs through.
     */
    public FirebaseEventTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Shared body of the ad insert, delete, view and mark-as-sold events. Each non-empty argument
     * goes into the bundle, and the bundle is logged under eventName. With category "cars", an
     * empty subCategory and itemCategory "12", the bundle holds category and category_slug set to
     * "cars", plus item_category and category_id set to "12", and no sub-category keys.
     */
    private void adEvents(
            String source,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String itemCategory,
            String carType,
            String fashionType,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source))
            bundle.putString(PROPERTY_KEY_SOURCE, source);

        if (!TextUtils.isEmpty(condition))
            bundle.putString(PROPERTY_KEY_CONDITION, condition);

        if (!TextUtils.isEmpty(city))
            bundle.putString(PROPERTY_KEY_CITY, city);

        // One argument fills both keys, since there is no separate slug parameter. The same holds
        // for sub-category below.
        if (!TextUtils.isEmpty(category)) {
            bundle.putString(PROPERTY_KEY_CATEGORY, category);
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        }

        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        }

        if (!TextUtils.isEmpty(itemId))
            bundle.putString(PROPERTY_KEY_ITEM_ID, itemId);

        // itemCategory also fills category_id, the key that dealEvents fills from its own
        // categoryId argument.
        if (!TextUtils.isEmpty(itemCategory)) {
            bundle.putString(PROPERTY_KEY_ITEM_CATEGORY, itemCategory);
            bundle.putString(PROPERTY_KEY_CATEGORY_ID, itemCategory);
        }

        if (!TextUtils.isEmpty(carType)) {
            bundle.putString(PROPERTY_KEY_CAR_TYPE, carType);
        }

        if (!TextUtils.isEmpty(fashionType)) {
            bundle.putString(PROPERTY_KEY_FASHION_TYPE, fashionType);
        }

        // logEvent still runs when every argument was empty, sending the event with an empty
        // bundle.
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Shared body of the deal events, with the same layout as adEvents except in two ways.
     * category_id comes straight from categoryId, and there is no source or item_category key.
     */
    private void dealEvents(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(categoryId))
            bundle.putString(PROPERTY_KEY_CATEGORY_ID, categoryId);

        if (!TextUtils.isEmpty(condition))
            bundle.putString(PROPERTY_KEY_CONDITION, condition);

        if (!TextUtils.isEmpty(city))
            bundle.putString(PROPERTY_KEY_CITY, city);

        if (!TextUtils.isEmpty(category)) {
            bundle.putString(PROPERTY_KEY_CATEGORY, category);
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        }

        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        }

        if (!TextUtils.isEmpty(itemId))
            bundle.putString(PROPERTY_KEY_ITEM_ID, itemId);


        if (!TextUtils.isEmpty(carType)) {
            bundle.putString(PROPERTY_KEY_CAR_TYPE, carType);
        }

        if (!TextUtils.isEmpty(fashionType)) {
            bundle.putString(PROPERTY_KEY_FASHION_TYPE, fashionType);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Logs the fixed event deal_contact_seller with only condition and the two slugs. The phone
     * call, first message and SMS methods call it after their own event, so one contact action
     * produces two or more events.
     */
    private void dealContactSellerEvents(
            String condition,
            String categorySlug,
            String subCategorySlug) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(condition))
            bundle.putString(PROPERTY_KEY_CONDITION, condition);


        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        }

        if (!TextUtils.isEmpty(subCategorySlug)) {
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
        }

        firebaseAnalytics.logEvent("deal_contact_seller", bundle);
    }

    public static FirebaseEventTracker getInstance(Context context) {
        // Rebuilds when either static is null, so a lost analytics handle is recreated even if an
        // instance exists. Otherwise the Context argument is ignored and the cached instance is
        // returned.
        if(firebaseEventTracker == null || firebaseAnalytics == null) {
            firebaseEventTracker = new FirebaseEventTracker(context);
        }

        return firebaseEventTracker;
    }

    /**
     * Account event under a caller-chosen name. Each of the four fields is added only when
     * non-empty.
     */
    public void accountEvent(
            String userId,
            String phoneNumber,
            String status,
            String method,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(userId))
            bundle.putString(PROPERTY_KEY_USER_ID, userId);

        if (!TextUtils.isEmpty(phoneNumber))
            bundle.putString(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);

        if (!TextUtils.isEmpty(status))
            bundle.putString(PROPERTY_KEY_STATUS, status);

        if (!TextUtils.isEmpty(method))
            bundle.putString(PROPERTY_KEY_METHOD, method);

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void adInsertEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String itemCategory,
            String fashionType) {
        // Source and car type are passed as null, so ad_insert never carries a source or car_type
        // key.
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, null, fashionType, "ad_insert");
    }

    public void adDeleteEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String itemCategory,
            String carType,
            String fashionType) {
        // Source is null here as well. Only adMarkAsSoldEvent passes a real source to adEvents.
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, carType, fashionType, "ad_delete");
    }

    public void adViewItemListEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String itemCategory,
            String carType,
            String fashionType) {
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, carType, fashionType, "view_item_list");
    }

    public void adViewItemEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String itemCategory,
            String carType,
            String fashionType) {
        adEvents(null, condition, city, category, subCategory, itemId, itemCategory, carType, fashionType, "view_item");
    }

    /**
     * Logs ad_edit with only the status key, which is omitted when status is empty.
     */
    public void adEdit(String status) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(status))
            bundle.putString(PROPERTY_KEY_STATUS, status);

        firebaseAnalytics.logEvent("ad_edit", bundle);
    }

    /**
     * Unlike the other ad methods, the event name comes from the caller, and only source is
     * attached.
     */
    public void adInsertForceVerify(String source, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source))
            bundle.putString(PROPERTY_KEY_SOURCE, source);

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void adMarkAsSoldEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String itemCategory,
            String carType,
            String fashionType,
            String source) {
        adEvents(source, condition, city, category, subCategory, itemId, itemCategory, carType, fashionType, "mark_as_sold");
    }

    public void dealPhoneCallEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        // Logs deal_phone_call first. Then deal_contact_seller follows, reusing category and
        // subCategory as its slug values.
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_phone_call");
        dealContactSellerEvents(condition, category, subCategory);
    }

    public void dealSendFirstMessageEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        // Same two-event sequence as the phone call: deal_send_first_message, then
        // deal_contact_seller.
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_send_first_message");
        dealContactSellerEvents(condition, category, subCategory);
    }

    public void dealMessageSendEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        // There is no deal_contact_seller follow-up for this event, unlike the phone call, first
        // message and SMS methods.
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_message_send");
    }

    public void dealSellerOpenFirstChatMessageEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_seller_open_first_chat_message");
    }

    public void dealMessageListViewEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_message_list_view");
    }

    public void dealFavouriteEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_favourite");
    }

    public void dealCommentEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_comment");
    }

    public void dealSmsSendEvent(
            String categoryId,
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String fashionType) {
        // Three events result here: deal_sms_send, then deal_contact_seller, then deal_sms, which
        // is built below with the same three keys as deal_contact_seller.
        dealEvents(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_sms_send");
        dealContactSellerEvents(condition, category, subCategory);

        // A fresh bundle is needed because the helpers build and log their own local bundles, so
        // nothing carries over from them.
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(condition))
            bundle.putString(PROPERTY_KEY_CONDITION, condition);


        if (!TextUtils.isEmpty(category)) {
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, category);
        }

        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategory);
        }
        firebaseAnalytics.logEvent("deal_sms", bundle);
    }

    /**
     * Generic event with user id and source under a caller-chosen name.
     */
    public void appEvent(
            String userId,
            String source,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(userId))
            bundle.putString(PROPERTY_KEY_USER_ID, userId);

        if (!TextUtils.isEmpty(source))
            bundle.putString(PROPERTY_KEY_SOURCE, source);

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void clickFontSelection(String fontType) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(fontType))
            bundle.putString(PROPERTY_KEY_FONT_TYPE, fontType);

        firebaseAnalytics.logEvent("onboarding_font_selection", bundle);
    }

    public void clickBuyCoin(String source) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source))
            bundle.putString(PROPERTY_KEY_SOURCE, source);

        firebaseAnalytics.logEvent("click_buy_coin", bundle);
    }

    /**
     * Numbers are added only when positive. With coin 0 and amount 5000, the bundle holds amount
     * 5000 and no coin key, so a zero cannot be told apart from an absent value.
     */
    public void selectCoinPackage(
            String packageName,
            int coin,
            int amount
            ) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(packageName))
            bundle.putString(PROPERTY_KEY_PACKAGE, packageName);

        if (coin > 0) {
            bundle.putInt(PROPERTY_KEY_COIN, coin);
        }

        if (amount > 0) {
            bundle.putInt(PROPERTY_KEY_AMOUNT, amount);
        }

        firebaseAnalytics.logEvent("select_coin_package", bundle);
    }

    public void submitPaymentProof(
            String status
    ) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(status))
            bundle.putString(PROPERTY_KEY_STATUS, status);

        firebaseAnalytics.logEvent("submit_payment_proof", bundle);
    }

    /**
     * Logs with an empty bundle, as purchase and addToCard also do, so these events carry no
     * parameters.
     */
    public void clickCoinHistory() {
        firebaseAnalytics.logEvent("click_coin_history", new Bundle());
    }

    public void purchase() {
        firebaseAnalytics.logEvent("purchase", new Bundle());
    }

    public void clickBump(String source) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source)) {
            bundle.putString(PROPERTY_KEY_SOURCE, source);
        }

        firebaseAnalytics.logEvent("bump_click_bump", bundle);
    }

    public void clickBumpAtDetails(
            String source,
            String status,
            String categorySlug,
            String subCategorySlug
    ) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source)) {
            bundle.putString(PROPERTY_KEY_SOURCE, source);
        }

        if (!TextUtils.isEmpty(status)) {
            bundle.putString(PROPERTY_KEY_STATUS, status);
        }

        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        }

        if (!TextUtils.isEmpty(subCategorySlug)) {
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
        }

        firebaseAnalytics.logEvent("bump_click_bump_at_detail_page", bundle);
    }

    /**
     * bumpHistory and coin are kept only when above zero, so a call with bumpHistory 0 sends no
     * bump_history key. The string fields are kept when non-empty.
     */
    public void clickBumpConfirm (
            String source,
            int bumpHistory,
            String status,
            String categorySlug,
            String subCategorySlug,
            int coin
    ) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source)) {
            bundle.putString(PROPERTY_KEY_SOURCE, source);
        }

        if (bumpHistory > 0) {
            bundle.putInt(PROPERTY_KEY_BUMP_HISTORY, bumpHistory);
        }

        if (!TextUtils.isEmpty(status)) {
            bundle.putString(PROPERTY_KEY_STATUS, status);
        }

        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        }

        if (!TextUtils.isEmpty(subCategorySlug)) {
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
        }

        if (coin > 0) {
            bundle.putInt(PROPERTY_KEY_COIN, coin);
        }

        firebaseAnalytics.logEvent("bump_click_confirm", bundle);
    }

    /**
     * type is the only parameter attached to push_notification_receive.
     */
    public void pushEvent(String type) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(type))
            bundle.putString(PROPERTY_KEY_TYPE, type);

        firebaseAnalytics.logEvent("push_notification_receive", bundle);
    }

    /**
     * The search type and query text are each dropped when empty, so an empty query logs search
     * with only type.
     */
    public void searchEvent(String type, String query) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(type))
            bundle.putString(PROPERTY_KEY_TYPE, type);

        if (!TextUtils.isEmpty(query))
            bundle.putString(PROPERTY_KEY_QUERY, query);

        firebaseAnalytics.logEvent("search", bundle);
    }

    public void addToCard() {
        firebaseAnalytics.logEvent("add_to_cart", new Bundle());
    }

    /**
     * Unlike adEvents, category and sub-category go only under category and sub_category, with no
     * slug copies. The event name comes from the caller.
     */
    public void offerEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String loginUserId,
            String contentId,
            Double offerPrice,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(condition))
            bundle.putString(PROPERTY_KEY_CONDITION, condition);

        if (!TextUtils.isEmpty(city))
            bundle.putString(PROPERTY_KEY_CITY, city);

        if (!TextUtils.isEmpty(category))
            bundle.putString(PROPERTY_KEY_CATEGORY, category);

        if (!TextUtils.isEmpty(subCategory))
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);

        if (!TextUtils.isEmpty(itemId))
            bundle.putString(PROPERTY_KEY_ITEM_ID, itemId);

        if (!TextUtils.isEmpty(carType))
            bundle.putString(PROPERTY_KEY_CAR_TYPE, carType);

        if (!TextUtils.isEmpty(loginUserId))
            bundle.putString(PROPERTY_KEY_LOGIN_USER_ID, loginUserId);

        if (!TextUtils.isEmpty(contentId))
            bundle.putString(PROPERTY_KEY_CONTENT_ID, contentId);

        // Left out when offerPrice is null, like the other optional fields.
        if (offerPrice != null)
            bundle.putDouble(PROPERTY_KEY_OFFER_PRICE, offerPrice);

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Same item fields as offerEvent, plus content_type and app_name. Category is again written
     * without a slug copy.
     */
    public void shareEvent(
            String condition,
            String city,
            String category,
            String subCategory,
            String itemId,
            String carType,
            String contentType,
            String appName,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(condition))
            bundle.putString(PROPERTY_KEY_CONDITION, condition);

        if (!TextUtils.isEmpty(city))
            bundle.putString(PROPERTY_KEY_CITY, city);

        if (!TextUtils.isEmpty(category))
            bundle.putString(PROPERTY_KEY_CATEGORY, category);

        if (!TextUtils.isEmpty(subCategory))
            bundle.putString(PROPERTY_KEY_SUB_CATEGORY, subCategory);

        if (!TextUtils.isEmpty(itemId))
            bundle.putString(PROPERTY_KEY_ITEM_ID, itemId);

        if (!TextUtils.isEmpty(carType))
            bundle.putString(PROPERTY_KEY_CAR_TYPE, carType);

        if (!TextUtils.isEmpty(contentType))
            bundle.putString(PROPERTY_KEY_CONTENT_TYPE, contentType);

        if (!TextUtils.isEmpty(appName))
            bundle.putString(PROPERTY_KEY_APP_NAME, appName);

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * All six fields are strings, quantity included, so quantity reaches Firebase as text rather
     * than as a number.
     */
    public void deliveryEvent(
            String sellerName,
            String sellerPhoneNumber,
            String delivery,
            String quantity,
            String itemId,
            String tapped,
            String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(sellerName))
            bundle.putString(PROPERTY_KEY_SELLER_NAME, sellerName);

        if (!TextUtils.isEmpty(sellerPhoneNumber))
            bundle.putString(PROPERTY_KEY_SELLER_PHONE_NUMBER, sellerPhoneNumber);

        if (!TextUtils.isEmpty(delivery))
            bundle.putString(PROPERTY_KEY_DELIVERY, delivery);

        if (!TextUtils.isEmpty(quantity))
            bundle.putString(PROPERTY_KEY_QUANTITY, quantity);

        if (!TextUtils.isEmpty(itemId))
            bundle.putString(PROPERTY_KEY_ITEM_ID, itemId);

        if (!TextUtils.isEmpty(tapped))
            bundle.putString(PROPERTY_KEY_TAPPED, tapped);

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * This method and phoneNumberVerifyEvent both log a caller-named event with an empty bundle
     * and differ only in their names.
     */
    public void onBoardingEvent(String eventName) {
        firebaseAnalytics.logEvent(eventName, new Bundle());
    }

    public void phoneNumberVerifyEvent(String eventName) {
        firebaseAnalytics.logEvent(eventName, new Bundle());
    }

    /**
     * Sets a user property instead of logging an event. Being package-private, it is reachable
     * only from classes in this package.
     */
    void trackInstallMediaSource(String mediaSource) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_MEDIA_SOURCE, mediaSource);
    }

    /**
     * userId is checked only for null, so an empty id is still sent, while source and phoneNumber
     * are dropped when empty.
     */
    public void forgetPasswordEvent(
            String eventName,
            String userId,
            String source,
            String phoneNumber,
            Integer failResponseCode) {
        Bundle bundle = new Bundle();

        if (userId != null)
            bundle.putString(PROPERTY_KEY_USER_ID, userId);

        if (!TextUtils.isEmpty(source))
            bundle.putString(PROPERTY_KEY_SOURCE, source);

        if (!TextUtils.isEmpty(phoneNumber))
            bundle.putString(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);

        // The code is sent as text: a failResponseCode of 404 becomes the string "404", not an int
        // parameter.
        if (failResponseCode != null)
            bundle.putString(PROPERTY_KEY_FAIL_RESPONSE_CODE, String.valueOf(failResponseCode));

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void virtualCategoryClickEvent (String itemId) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(itemId))
            bundle.putString(PROPERTY_KEY_ITEM_ID, itemId);

        firebaseAnalytics.logEvent("virtual_category_click", bundle);
    }

    /**
     * Only category_slug is attached, and it is omitted when the slug is empty.
     */
    public void selectInterestedCategory(String categorySlug) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(categorySlug))
            bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);

        firebaseAnalytics.logEvent("select_interested_category", bundle);
    }

    void setUserPropertiesChosenFont(String chosenFont) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_CHOSEN_FONT, chosenFont);
    }

    public void addNewMotorbikeModelClick() {
        firebaseAnalytics.logEvent("ad_insert_add_new_motorbike_model_click", new Bundle());
    }

    public void addNewCarModelClick() {
        firebaseAnalytics.logEvent("ad_insert_add_new_car_model_click", new Bundle());
    }

    void setUserPropertiesSystemFont(
        String systemFont) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_SYSTEM_FONT, systemFont);
    }

    /**
     * Writes the capitalized Category user property, which is a different name from the lowercase
     * category key used in event bundles.
     */
    void setUserPropertiesCategory(
            String category) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_CATEGORY_, category);
    }

    /**
     * Each call replaces the stored last-viewed-category value. The Two variant below writes a
     * separate property.
     */
    public void setUserPropertiesLastViewCategory(
            String lastViewCategory
            ) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG, lastViewCategory);
    }

    public void setUserPropertiesLastViewCategoryTwo(
            String lastViewCategoryTwo
    ) {
        firebaseAnalytics.setUserProperty(PROPERTY_KEY_LAST_VIEW_CATEGORY_SLUG_TWO, lastViewCategoryTwo);
    }

    public void priceFilterClickEvent(
            String priceFilter) {
        Bundle bundle = new Bundle();

        // priceFilter is put as given, so a null or empty argument still creates the price_filter
        // key.
        bundle.putString(PROPERTY_KEY_PRICE_FILTER, priceFilter);

        firebaseAnalytics.logEvent("ad_view_list_price_filter_click", bundle);
    }
}
