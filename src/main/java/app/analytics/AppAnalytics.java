/*
 * Sends analytics events and user properties to Firebase Analytics through one FirebaseAnalytics
 * handle kept in a static field. getInstance creates the wrapper on first use. Every constructor
 * call replaces that shared handle, so all AppAnalytics objects log through whichever handle was
 * set last. Each log method builds a new Bundle, copies in only the arguments that carry a value
 * (non-empty strings, positive ints), and logs it under a fixed event name or one the caller
 * passes. Item and deal events go through two private builders so they share one key layout, and
 * the set methods write user properties instead of events.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppAnalytics {

    /**
     * Cached wrapper returned by getInstance; it is rebuilt whenever it or the shared handle below
     * is null.
     */
    private static AppAnalytics instance;

    /**
     * Static, so every instance shares it; each constructor call overwrites it with the handle for
     * the context it was given.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Public, so callers can bypass getInstance, but doing so still resets the handle the cached
     * instance logs through.
     */
    public AppAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Builds a new wrapper only if none exists yet or the shared handle is null; otherwise the
     * given context is ignored and the cached instance is returned unchanged.
     */
    public static AppAnalytics getInstance(Context context) {
        if (instance == null || firebaseAnalytics == null) {
            instance = new AppAnalytics(context);
        }
        return instance;
    }

    /**
     * Shared builder for item events. TextUtils.isEmpty treats null and "" alike, so either one
     * leaves the key out entirely rather than sending an empty value. Some arguments are written
     * under two keys so the same value can be read under either name.
     */
    private void logItemEvent(String source, String condition, String city, String category,
                              String subCategory, String itemId, String itemCategory, String carType,
                              String fashionType, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(condition)) {
            bundle.putString("condition", condition);
        }
        if (!TextUtils.isEmpty(city)) {
            bundle.putString("city", city);
        }
        if (!TextUtils.isEmpty(category)) {
            // One value fills both keys; for example, category "cars" yields category=cars and
            // category_slug=cars.
            bundle.putString("category", category);
            bundle.putString("category_slug", category);
        }
        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString("sub_category", subCategory);
            bundle.putString("sub_category_slug", subCategory);
        }
        if (!TextUtils.isEmpty(itemId)) {
            bundle.putString("item_id", itemId);
        }
        if (!TextUtils.isEmpty(itemCategory)) {
            // The item's category goes under item_category and also under category_id, the same
            // key logDealEvent fills from its own categoryId argument.
            bundle.putString("item_category", itemCategory);
            bundle.putString("category_id", itemCategory);
        }
        if (!TextUtils.isEmpty(carType)) {
            bundle.putString("car_type", carType);
        }
        if (!TextUtils.isEmpty(fashionType)) {
            bundle.putString("fashion_type", fashionType);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Deal counterpart of logItemEvent: it takes the category id directly as category_id and has
     * no source or itemCategory argument. Otherwise it fills the same keys by the same
     * empty-skipping rule.
     */
    private void logDealEvent(String categoryId, String condition, String city, String category,
                              String subCategory, String itemId, String carType,
                              String fashionType, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(categoryId)) {
            bundle.putString("category_id", categoryId);
        }
        if (!TextUtils.isEmpty(condition)) {
            bundle.putString("condition", condition);
        }
        if (!TextUtils.isEmpty(city)) {
            bundle.putString("city", city);
        }
        if (!TextUtils.isEmpty(category)) {
            bundle.putString("category", category);
            bundle.putString("category_slug", category);
        }
        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString("sub_category", subCategory);
            bundle.putString("sub_category_slug", subCategory);
        }
        if (!TextUtils.isEmpty(itemId)) {
            bundle.putString("item_id", itemId);
        }
        if (!TextUtils.isEmpty(carType)) {
            bundle.putString("car_type", carType);
        }
        if (!TextUtils.isEmpty(fashionType)) {
            bundle.putString("fashion_type", fashionType);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Condensed second event for the deal actions that contact a seller; its callers pass their
     * category and subCategory here as the two slugs.
     */
    private void logDealContactSeller(String condition, String categorySlug, String subCategorySlug) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(condition)) {
            bundle.putString("condition", condition);
        }
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }
        if (!TextUtils.isEmpty(subCategorySlug)) {
            bundle.putString("sub_category_slug", subCategorySlug);
        }

        firebaseAnalytics.logEvent("deal_contact_seller", bundle);
    }

    /**
     * With an empty or null slug the event is still logged, just with an empty bundle.
     */
    public void logSelectInterestedCategory(String categorySlug) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }

        firebaseAnalytics.logEvent("select_interested_category", bundle);
    }

    /**
     * Numeric fields are added only when positive, so 0 or a negative count looks the same as an
     * absent one. For example, bumpHistory 0 with coin 5 yields coin=5 and no bump_history key.
     */
    public void logBumpClickConfirm(String source, int bumpHistory, String status, String categorySlug, String subCategorySlug, int coin) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (bumpHistory > 0) {
            bundle.putInt("bump_history", bumpHistory);
        }
        if (!TextUtils.isEmpty(status)) {
            bundle.putString("status", status);
        }
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }
        if (!TextUtils.isEmpty(subCategorySlug)) {
            bundle.putString("sub_category_slug", subCategorySlug);
        }
        if (coin > 0) {
            bundle.putInt("coin", coin);
        }

        firebaseAnalytics.logEvent("bump_click_confirm", bundle);
    }

    public void logBumpClickBump(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        firebaseAnalytics.logEvent("bump_click_bump", bundle);
    }

    public void logBumpClickBumpAtDetailPage(String source, String status,
                                             String categorySlug, String subCategorySlug) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        if (!TextUtils.isEmpty(status)) {
            bundle.putString("status", status);
        }
        if (!TextUtils.isEmpty(categorySlug)) {
            bundle.putString("category_slug", categorySlug);
        }
        if (!TextUtils.isEmpty(subCategorySlug)) {
            bundle.putString("sub_category_slug", subCategorySlug);
        }
        firebaseAnalytics.logEvent("bump_click_bump_at_detail_page", bundle);
    }

    /**
     * Logged with an empty bundle; the event name alone carries the information.
     */
    public void logClickCoinHistory() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("click_coin_history", bundle);
    }

    public void logClickBuyCoin(String source) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        firebaseAnalytics.logEvent("click_buy_coin", bundle);
    }

    public void logSubmitPaymentProof(String status) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(status)) {
            bundle.putString("status", status);
        }
        firebaseAnalytics.logEvent("submit_payment_proof", bundle);
    }

    /**
     * As with bump confirmation, coin and amount are dropped when not positive; packageName is
     * stored under the key "package".
     */
    public void logSelectCoinPackage(String packageName, int coin, int amount) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(packageName)) {
            bundle.putString("package", packageName);
        }
        if (coin > 0) {
            bundle.putInt("coin", coin);
        }
        if (amount > 0) {
            bundle.putInt("amount", amount);
        }
        firebaseAnalytics.logEvent("select_coin_package", bundle);
    }

    public void logOnboardingFontSelection(String fontType) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(fontType)) {
            bundle.putString("font_type", fontType);
        }
        firebaseAnalytics.logEvent("onboarding_font_selection", bundle);
    }

    /**
     * User properties stay attached to the user rather than to one event; the two setters differ
     * only in the property name they write.
     */
    public void setLastViewCategorySlug(String categorySlug) {
        firebaseAnalytics.setUserProperty("last_view_category_slug", categorySlug);
    }

    public void setLastViewCategorySlug2(String categorySlug) {
        firebaseAnalytics.setUserProperty("last_view_category_slug2", categorySlug);
    }

    public void logPushNotificationReceive(String type) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(type)) {
            bundle.putString("type", type);
        }
        firebaseAnalytics.logEvent("push_notification_receive", bundle);
    }

    /**
     * Package-private, like the three setters below, so only code in app.analytics can set these
     * properties. Unlike the log methods, the value is passed on without an emptiness check.
     */
    void setChosenFont(String chosenFont) {
        firebaseAnalytics.setUserProperty("chosen_font", chosenFont);
    }

    void setSystemFont(String systemFont) {
        firebaseAnalytics.setUserProperty("system_font", systemFont);
    }

    void setCategory(String category) {
        // The property key is capitalised "Category", separate from the lowercase "category" key
        // used inside event bundles.
        firebaseAnalytics.setUserProperty("Category", category);
    }

    void setCustomMediaSource(String mediaSource) {
        firebaseAnalytics.setUserProperty("custom_media_source", mediaSource);
    }

    public void logPurchase() {
        firebaseAnalytics.logEvent("purchase", new Bundle());
    }

    /**
     * The caller passes source last; it is moved to the first position that logItemEvent expects.
     */
    public void logMarkAsSold(String condition, String city, String category,
                              String subCategory, String itemId, String itemCategory,
                              String carType, String fashionType, String source) {
        logItemEvent(source, condition, city, category, subCategory, itemId, itemCategory, carType, fashionType, "mark_as_sold");
    }

    public void logVirtualCategoryClick(String itemId) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(itemId)) {
            bundle.putString("item_id", itemId);
        }
        firebaseAnalytics.logEvent("virtual_category_click", bundle);
    }

    /**
     * This and the deal wrappers below differ only in the event name they hand to logDealEvent.
     */
    public void logDealSellerOpenFirstChatMessage(String categoryId, String condition, String city, String category,
                                                  String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_seller_open_first_chat_message");
    }

    public void logDealMessageSend(String categoryId, String condition, String city, String category,
                                   String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_message_send");
    }

    public void logDealMessageListView(String categoryId, String condition, String city, String category,
                                       String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_message_list_view");
    }

    public void logDealFavourite(String categoryId, String condition, String city, String category,
                                 String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_favourite");
    }

    public void logDealComment(String categoryId, String condition, String city, String category,
                               String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_comment");
    }

    /**
     * Logs two events in order: the full deal_phone_call event, then deal_contact_seller with
     * condition and the category values as slugs.
     */
    public void logDealPhoneCall(String categoryId, String condition, String city, String category,
                                 String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_phone_call");
        logDealContactSeller(condition, category, subCategory);
    }

    /**
     * Same pairing as logDealPhoneCall, ending with a deal_contact_seller event.
     */
    public void logDealSendFirstMessage(String categoryId, String condition, String city, String category,
                                        String subCategory, String itemId, String carType, String fashionType) {
        logDealEvent(categoryId, condition, city, category, subCategory, itemId, carType, fashionType, "deal_send_first_message");
        logDealContactSeller(condition, category, subCategory);
    }

    /**
     * Unlike logItemEvent, category and subCategory are written once each, without the _slug
     * copies, and the caller supplies the event name.
     */
    public void logContentEvent(String condition, String city, String category, String subCategory, String itemId,
                                String carType, String contentType, String appName, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(condition)) {
            bundle.putString("condition", condition);
        }
        if (!TextUtils.isEmpty(city)) {
            bundle.putString("city", city);
        }
        if (!TextUtils.isEmpty(category)) {
            bundle.putString("category", category);
        }
        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString("sub_category", subCategory);
        }
        if (!TextUtils.isEmpty(itemId)) {
            bundle.putString("item_id", itemId);
        }
        if (!TextUtils.isEmpty(carType)) {
            bundle.putString("car_type", carType);
        }
        if (!TextUtils.isEmpty(contentType)) {
            bundle.putString("content_type", contentType);
        }
        if (!TextUtils.isEmpty(appName)) {
            bundle.putString("app_name", appName);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Generic builder: the caller picks the event name, and any empty field is left out.
     */
    public void logPaymentMethodEvent(String userId, String phoneNumber, String status, String method, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(userId)) {
            bundle.putString("user_id", userId);
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            bundle.putString("phone_number", phoneNumber);
        }

        if (!TextUtils.isEmpty(status)) {
            bundle.putString("status", status);
        }

        if (!TextUtils.isEmpty(method)) {
            bundle.putString("method", method);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logUserSourceEvent(String userId, String source, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(userId)) {
            bundle.putString("user_id", userId);
        }

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logAddNewCarModelClick() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("ad_insert_add_new_car_model_click", bundle);
    }

    /**
     * All six fields are strings, and each is omitted when empty; quantity is therefore sent as
     * text, not as a number.
     */
    public void logDealDeliveryDetails(String sellerName, String sellerPhoneNumber, String delivery,
                                       String quantity, String itemId, String tapped, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(sellerName)) {
            bundle.putString("seller_name", sellerName);
        }

        if (!TextUtils.isEmpty(sellerPhoneNumber)) {
            bundle.putString("seller_phone_number", sellerPhoneNumber);
        }

        if (!TextUtils.isEmpty(delivery)) {
            bundle.putString("delivery", delivery);
        }

        if (!TextUtils.isEmpty(quantity)) {
            bundle.putString("quantity", quantity);
        }

        if (!TextUtils.isEmpty(itemId)) {
            bundle.putString("item_id", itemId);
        }

        if (!TextUtils.isEmpty(tapped)) {
            bundle.putString("tapped", tapped);
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * userId is checked only for null, so an empty string still produces a user_id key with an
     * empty value, while an empty source or phoneNumber is dropped. The response code is stored as
     * text; for example, 404 becomes "404".
     */
    public void logUserFailure(String eventName, String userId, String source, String phoneNumber, Integer failResponseCode) {
        Bundle bundle = new Bundle();

        if (userId != null) {
            bundle.putString("user_id", userId);
        }

        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            bundle.putString("phone_number", phoneNumber);
        }

        if (failResponseCode != null) {
            bundle.putString("fail_response_code", String.valueOf(failResponseCode));
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Passes a null source, so view_item_list never carries a source key.
     */
    public void logViewItemList(String condition, String city, String category, String subCategory, String itemId, String itemCategory, String carType, String fashionType) {
        logItemEvent(null, condition, city, category, subCategory, itemId, itemCategory, carType, fashionType, "view_item_list");
    }

    /**
     * price must be non-null: it is unboxed straight into putDouble with no check. Unlike the
     * string fields, the af_offer_price key is therefore present on every event this method logs.
     */
    public void logOfferPriceEvent(String condition, String city, String category, String subCategory, String itemId,
                                   String carType, String afLoginUserId, String contentId, Double price, String eventName) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(condition)) {
            bundle.putString("condition", condition);
        }
        if (!TextUtils.isEmpty(city)) {
            bundle.putString("city", city);
        }
        if (!TextUtils.isEmpty(category)) {
            bundle.putString("category", category);
        }
        if (!TextUtils.isEmpty(subCategory)) {
            bundle.putString("sub_category", subCategory);
        }
        if (!TextUtils.isEmpty(itemId)) {
            bundle.putString("item_id", itemId);
        }
        if (!TextUtils.isEmpty(carType)) {
            bundle.putString("car_type", carType);
        }
        if (!TextUtils.isEmpty(afLoginUserId)) {
            bundle.putString("af_login_user_id", afLoginUserId);
        }
        if (!TextUtils.isEmpty(contentId)) {
            bundle.putString("content_id", contentId);
        }

        bundle.putDouble("af_offer_price", price);

        firebaseAnalytics.logEvent(eventName, bundle);

    }
}
