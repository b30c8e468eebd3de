/*
 * Sends analytics events through the AppsFlyer SDK. Each public method turns its arguments, or the
 * fields of an event model, into a map of attribute keys to values, then hands that map and a
 * fixed event name to AppsFlyerLib.getInstance().trackEvent. One shared tracker is obtained
 * through getInstance. It holds no state of its own, so its methods can be called in any order.
 * Every method returns without sending anything when the Context is null, and each call builds a
 * fresh HashMap, so no values carry over from one event to the next.
 */
package app.tracking;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfSendMessage;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker {

    /**
     * Created on the first getInstance call and reused afterwards; since the tracker keeps no
     * per-event data, sharing one instance carries nothing between calls.
     */
    private static AppsFlyerTracker instance;

    /**
     * Creates the tracker on the first call and returns that same object on every later call.
     */
    public static AppsFlyerTracker getInstance() {
        if (instance == null) {
            instance = new AppsFlyerTracker();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain a tracker.
     */
    private AppsFlyerTracker() {
    }

    /**
     * Sends af_login with the user id and login method as given; null arguments are stored as null
     * map values rather than left out, unlike in trackCombinedDealEvents.
     */
    public void trackLogin(Context context, String userId, String loginMethod) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_login_id", userId);
        eventValue.put("af_login_method", loginMethod);
        AppsFlyerLib.getInstance().trackEvent(
                context,
                "af_login",
                eventValue
        );
    }

    /**
     * The source string goes under af_description, and the price is passed through as the String
     * it arrives as.
     */
    public void trackShare(Context context, String source, String price) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_description", source);
        eventValue.put("af_price", price);
        AppsFlyerLib.getInstance().trackEvent(context, "af_share", eventValue);
    }

    /**
     * The referring id is sent as af_description and the friend's id as af_referral_user_id.
     */
    public void trackShareApp(Context context, String refId, String friendId) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_description", refId);
        eventValue.put("af_referral_user_id", friendId);
        AppsFlyerLib.getInstance().trackEvent(context, "af_share_app", eventValue);
    }

    /**
     * categoryId is sent under af_content_type, the same key several other methods in this class
     * use for category ids.
     */
    public void trackContentView(Context context, String categoryId, String price, String contentId) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", categoryId);
        eventValue.put("af_price", price);
        eventValue.put("af_content_id", contentId);
        AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", eventValue);
    }

    /**
     * The registration name becomes af_registration_method and the code becomes af_tracking_name.
     */
    public void trackCompleteRegistration(Context context, String regName, String phone, String regCode) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_registration_method", regName);
        eventValue.put("af_mobile_number", phone);
        eventValue.put("af_tracking_name", regCode);
        AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", eventValue);
    }

    public void trackSearch(Context context, String searchString, String categoryId, String city) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_search_string", searchString);
        eventValue.put("af_content_type", categoryId);
        eventValue.put("af_city", city);
        AppsFlyerLib.getInstance().trackEvent(context, "af_search", eventValue);
    }

    /**
     * The event object is read without a null check, so callers must pass a non-null one; only the
     * Context is guarded.
     */
    public void trackDealFirstMessage(Context context, EventAfSendMessage event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        // Maps the Boolean used flag to text: true gives "used" and false gives "new"; null stays
        // null, so the key is still present with a null value.
        eventValue.put("af_condition", event.getUsed() != null ? (event.getUsed() ? "used" : "new") : null);
        eventValue.put("af_city", event.getCityId());
        eventValue.put("af_content_type", event.getCategoryId());
        eventValue.put("af_sub_content_type", event.getSubcategoryId());
        eventValue.put("af_content_id", event.getProductId());
        eventValue.put("af_tracking_name", event.getTrackingName());
        eventValue.put("af_price", event.getPrice());
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_first_message", eventValue);
    }

    /**
     * Builds exactly the same map as trackDealFirstMessage; only the event name differs.
     */
    public void trackDealMessage(Context context, EventAfSendMessage event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_condition", event.getUsed() != null ? (event.getUsed() ? "used" : "new") : null);
        eventValue.put("af_city", event.getCityId());
        eventValue.put("af_content_type", event.getCategoryId());
        eventValue.put("af_sub_content_type", event.getSubcategoryId());
        eventValue.put("af_content_id", event.getProductId());
        eventValue.put("af_tracking_name", event.getTrackingName());
        eventValue.put("af_price", event.getPrice());
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_message", eventValue);
    }

    /**
     * This method and the next three share one key set read from EventAfDealMessage and differ
     * only in event name; af_action carries the model's action value unchanged.
     */
    public void trackDealPhoneCall(Context context, EventAfDealMessage event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_action", event.getAction());
        eventValue.put("af_buyer_id", event.getBuyerId());
        eventValue.put("af_seller_id", event.getSellerId());
        eventValue.put("af_content_id", event.getProductId());
        eventValue.put("af_tracking_name", event.getTrackingName());
        eventValue.put("af_price", event.getPrice());
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_phone_call", eventValue);
    }

    public void trackDealSms(Context context, EventAfDealMessage event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_action", event.getAction());
        eventValue.put("af_buyer_id", event.getBuyerId());
        eventValue.put("af_seller_id", event.getSellerId());
        eventValue.put("af_content_id", event.getProductId());
        eventValue.put("af_tracking_name", event.getTrackingName());
        eventValue.put("af_price", event.getPrice());
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_sms", eventValue);
    }

    public void trackDealAppMessage(Context context, EventAfDealMessage event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_action", event.getAction());
        eventValue.put("af_buyer_id", event.getBuyerId());
        eventValue.put("af_seller_id", event.getSellerId());
        eventValue.put("af_content_id", event.getProductId());
        eventValue.put("af_tracking_name", event.getTrackingName());
        eventValue.put("af_price", event.getPrice());
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_app_message", eventValue);
    }

    /**
     * Puts af_price before af_tracking_name, unlike its siblings; this has no effect because
     * HashMap keeps no insertion order.
     */
    public void trackDealAppMessageSuccess(Context context, EventAfDealMessage event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_action", event.getAction());
        eventValue.put("af_buyer_id", event.getBuyerId());
        eventValue.put("af_seller_id", event.getSellerId());
        eventValue.put("af_content_id", event.getProductId());
        eventValue.put("af_price", event.getPrice());
        eventValue.put("af_tracking_name", event.getTrackingName());
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_app_message_success", eventValue);
    }

    /**
     * Unlike the other deal methods, this one adds each field only when it is non-null, so missing
     * data yields an absent key instead of a null value. For example, with only cityId and price
     * set, the map holds just af_city and af_price.
     */
    public void trackCombinedDealEvents(Context context, CombineAfDealEvents event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        if (event.getUsedNew() != null) {
            // getUsedNew is sent as is, without the Boolean-to-text translation that
            // trackDealFirstMessage applies.
            eventValue.put("af_condition", event.getUsedNew());
        }
        if (event.getCityId() != null) {
            eventValue.put("af_city", event.getCityId());
        }
        if (event.getCategoryId() != null) {
            eventValue.put("af_content_type", event.getCategoryId());
        }
        if (event.getSubCategoryId() != null) {
            eventValue.put("af_sub_content_type", event.getSubCategoryId());
        }
        if (event.getAdId() != null) {
            eventValue.put("af_content_id", event.getAdId());
        }
        if (event.getTrackingName() != null) {
            eventValue.put("af_tracking_name", event.getTrackingName());
        }
        if (event.getPrice() != null) {
            eventValue.put("af_price", event.getPrice());
        }
        // The event name is the same whichever fields were present, including when the map ends up
        // empty.
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_first_message_sms_phone_call", eventValue);
    }

    /**
     * All fields except the phone number are put even when null; the phone number key is left out
     * entirely when absent.
     */
    public void trackAdInsert(Context context, EventAfAdInsert event) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", event.getCategoryId());
        eventValue.put("af_seller_id", event.getSellerId());
        eventValue.put("af_price", event.getPrice());
        eventValue.put("af_name", event.getName());
        if (event.getPhoneNumber() != null) {
            eventValue.put("af_phone_no", event.getPhoneNumber());
        }
        eventValue.put("af_tracking_name", event.getTrackingName());
        AppsFlyerLib.getInstance().trackEvent(context, "af_ad_insert_success", eventValue);

    }

    /**
     * Sends a single attribute, the virtual category id as passed.
     */
    public void trackVirtualCategoryClick(Context context, String virtualCategoryId) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_virtual_category_id", virtualCategoryId);
        AppsFlyerLib.getInstance().trackEvent(context, "af_virtual_category_click", eventValue);
    }

    /**
     * inputType is stored under af_code_auto_fill; the method does not check its value.
     */
    public void trackVerifyPhoneConfirm(Context context, String inputType) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_code_auto_fill", inputType);
        AppsFlyerLib.getInstance().trackEvent(context, "af_verify_phone_number_confirm", eventValue);
    }

    public void trackVerifyPhoneComplete(Context context, String result) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_result", result);
        AppsFlyerLib.getInstance().trackEvent(context, "af_verify_phone_number_complete", eventValue);
    }

    /**
     * This method and the next two verify-phone methods send an empty attribute map, so only the
     * event name itself is recorded.
     */
    public void trackVerifyPhoneRequestAgain(Context context) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        AppsFlyerLib.getInstance().trackEvent(context, "af_verify_phone_number_request_again", eventValue);
    }

    public void trackVerifyPhoneSkip(Context context) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        AppsFlyerLib.getInstance().trackEvent(context, "af_verify_phone_number_skip", eventValue);
    }

    public void trackVerifyPhoneRequest(Context context) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        AppsFlyerLib.getInstance().trackEvent(context, "af_verify_phone_number_request", eventValue);
    }

    /**
     * Uses af_content_type for the category and a String price, matching trackContentView.
     */
    public void trackMarkAsSold(Context context, String categoryId, String price) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", categoryId);
        eventValue.put("af_price", price);
        AppsFlyerLib.getInstance().trackEvent(context, "af_mark_as_sold", eventValue);
    }

    /**
     * offerAmount is autoboxed to a Double, so the offer is sent as a number (e.g. 150.0) under
     * af_offer_price, whereas the price parameters of trackShare, trackContentView and
     * trackMarkAsSold are Strings.
     */
    public void trackMakeOffer(Context context, String loginUserId, String itemId, double offerAmount) {
        if (context == null) return;
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_login_user_id", loginUserId);
        eventValue.put("af_content_id", itemId);
        eventValue.put("af_offer_price", offerAmount);
        AppsFlyerLib.getInstance().trackEvent(context, "af_deal_make_offer", eventValue);
    }

}
