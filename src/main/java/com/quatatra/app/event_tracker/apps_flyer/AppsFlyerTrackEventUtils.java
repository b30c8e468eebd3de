/*
 * Sends app analytics events to the AppsFlyer SDK through one shared instance obtained from
 * getInstance. Each public method follows the same path: if the Context is null it returns and
 * does nothing; otherwise it builds a new HashMap whose keys come from the matching nested class
 * in AppsFlyerParam, fills it from its arguments or from an event model object, and passes the
 * event name and the map to AppsFlyerLib.getInstance().trackEvent. The methods share no state and
 * need no order of calls among themselves, and each call with a non-null context makes one
 * trackEvent call.
 */
package com.quatatra.app.event_tracker.apps_flyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfSendMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance fields, so every method works only from its arguments and the constants in
 * AppsFlyerParam.
 */
public class AppsFlyerTrackEventUtils {

    /**
     * Set on the first getInstance call; later calls return the same object.
     */
    private static AppsFlyerTrackEventUtils instance;

    // Don't allow anyone to create a new instance
    private AppsFlyerTrackEventUtils() {

    }

    /**
     * Because the class holds no per-instance state, a caller may keep the returned reference or
     * call getInstance each time, with the same effect.
     */
    public static AppsFlyerTrackEventUtils getInstance() {
        if (instance == null) {
            instance = new AppsFlyerTrackEventUtils();
        }
        return instance;
    }

    /**
     * offerPrice is autoboxed to Double in the map, while loginUserId and contentId go in as
     * given; a null id is stored as a null value rather than left out, since HashMap accepts null
     * values. trackMakeOffer and trackRejectOffer build the same three entries under their own
     * event names.
     */
    public void trackAcceptOffer(Context context, String loginUserId, String contentId, double offerPrice) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.AcceptOffer.EventValue.USER_ID, loginUserId);
            eventParam.put(AppsFlyerParam.AcceptOffer.EventValue.CONTENT_ID, contentId);
            eventParam.put(AppsFlyerParam.AcceptOffer.EventValue.OFFER_PRICE, offerPrice);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.AcceptOffer.EVENT_NAME, eventParam);
        }
    }

    /**
     * event is not checked for null, so a null event throws NullPointerException at the first
     * getter once the context check passes. Only the phone number is left out when null; category,
     * seller id, price and name are stored even if null.
     */
    public void trackAdInsertStartEvent(Context context, EventAfAdInsert event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.AdInsertStart.EventValue.CATEGORY, event.getCategoryId());
            eventParam.put(AppsFlyerParam.AdInsertStart.EventValue.SELLER_ID, event.getSellerId());
            eventParam.put(AppsFlyerParam.AdInsertStart.EventValue.PRICE, event.getPrice());
            eventParam.put(AppsFlyerParam.AdInsertStart.EventValue.NAME, event.getName());
            // Skipping the put, rather than storing null, means the event carries no af_phone_no
            // entry at all when no number is known.
            if (event.getPhoneNumber() != null) {
                eventParam.put(AppsFlyerParam.AdInsertStart.EventValue.PHONE_NUMBER, event.getPhoneNumber());
            }
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.AdInsertStart.EVENT_NAME, eventParam);
        }
    }

    /**
     * Builds the same map as trackAdInsertStartEvent, with the same handling of a null phone
     * number, plus the tracking name, which is stored even when null.
     */
    public void trackAdInsertSuccessEvent(Context context, EventAfAdInsert event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.AdInsertSuccess.EventValue.CATEGORY, event.getCategoryId());
            eventParam.put(AppsFlyerParam.AdInsertSuccess.EventValue.SELLER_ID, event.getSellerId());
            eventParam.put(AppsFlyerParam.AdInsertSuccess.EventValue.PRICE, event.getPrice());
            eventParam.put(AppsFlyerParam.AdInsertSuccess.EventValue.NAME, event.getName());
            if (event.getPhoneNumber() != null) {
                eventParam.put(AppsFlyerParam.AdInsertSuccess.EventValue.PHONE_NUMBER, event.getPhoneNumber());
            }
            eventParam.put(AppsFlyerParam.AdInsertSuccess.EventValue.TRACKING_NAME, event.getTrackingName());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.AdInsertSuccess.EVENT_NAME, eventParam);
        }
    }

    /**
     * Sends a single entry, the virtual category id under af_virtual_category_id.
     */
    public void trackClickVirtualCategory(Context context, String virtualCategoryId) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.ClickVirtualCategory.EventValue.VIRTUAL_CATEGORY_ID, virtualCategoryId);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.ClickVirtualCategory.EVENT_NAME, eventParam);
        }
    }

    /**
     * Unlike the other model-based methods, each field is checked and its key is added only when
     * the getter returns non-null, so a model with every field null sends the event with an empty
     * map. For example, with only adId and price set, the map holds just af_content_id and
     * af_price. The getUsedNew value goes in unconverted, whereas trackSendFirstMessage and
     * trackSendMessage turn a Boolean into "used" or "new".
     */
    public void trackCombineDealEvent(Context context, CombineAfDealEvents event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            if (event.getUsedNew() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.CONDITION, event.getUsedNew());
            }
            if (event.getCityId() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.CITY, event.getCityId());
            }
            if (event.getCategoryId() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.CATEGORY_ID, event.getCategoryId());
            }
            if (event.getSubCategoryId() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.SUBCATEGORY_ID, event.getSubCategoryId());
            }
            if (event.getAdId() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.PRODUCT_ID, event.getAdId());
            }
            if (event.getTrackingName() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.TRACKING_NAME, event.getTrackingName());
            }
            if (event.getPrice() != null) {
                eventParam.put(AppsFlyerParam.CombineDealEvents.EventValue.PRICE, event.getPrice());
            }
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.CombineDealEvents.EVENT_NAME, eventParam);
        }
    }

    /**
     * Copies six fields of the model with no null checks, so null values are stored as null and a
     * null event throws NullPointerException; getProductId is stored under the af_content_id key.
     * The order of the put calls does not matter, since HashMap keeps no order and no key is put
     * twice.
     */
    public void trackDealAppMessageEvent(Context context, EventAfDealMessage event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.DealAppMessage.EventValue.ACTION, event.getAction());
            eventParam.put(AppsFlyerParam.DealAppMessage.EventValue.BUYER_ID, event.getBuyerId());
            eventParam.put(AppsFlyerParam.DealAppMessage.EventValue.SELLER_ID, event.getSellerId());
            eventParam.put(AppsFlyerParam.DealAppMessage.EventValue.CONTENT_ID, event.getProductId());
            eventParam.put(AppsFlyerParam.DealAppMessage.EventValue.TRACKING_NAME, event.getTrackingName());
            eventParam.put(AppsFlyerParam.DealAppMessage.EventValue.PRICE, event.getPrice());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.DealAppMessage.EVENT_NAME, eventParam);
        }
    }

    /**
     * Builds the same six entries as trackDealAppMessageEvent under the success event name;
     * putting PRICE before TRACKING_NAME here has no effect on the map.
     */
    public void trackDealAppMessageSuccessEvent(Context context, EventAfDealMessage event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.DealAppMessageSuccess.EventValue.ACTION, event.getAction());
            eventParam.put(AppsFlyerParam.DealAppMessageSuccess.EventValue.BUYER_ID, event.getBuyerId());
            eventParam.put(AppsFlyerParam.DealAppMessageSuccess.EventValue.SELLER_ID, event.getSellerId());
            eventParam.put(AppsFlyerParam.DealAppMessageSuccess.EventValue.CONTENT_ID, event.getProductId());
            eventParam.put(AppsFlyerParam.DealAppMessageSuccess.EventValue.PRICE, event.getPrice());
            eventParam.put(AppsFlyerParam.DealAppMessageSuccess.EventValue.TRACKING_NAME, event.getTrackingName());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.DealAppMessageSuccess.EVENT_NAME, eventParam);
        }
    }

    /**
     * Same six entries as trackDealAppMessageEvent, sent under the phone call event name.
     */
    public void trackDealPhoneCallChatEvent(Context context, EventAfDealMessage event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.DealPhoneCallChat.EventValue.ACTION, event.getAction());
            eventParam.put(AppsFlyerParam.DealPhoneCallChat.EventValue.BUYER_ID, event.getBuyerId());
            eventParam.put(AppsFlyerParam.DealPhoneCallChat.EventValue.SELLER_ID, event.getSellerId());
            eventParam.put(AppsFlyerParam.DealPhoneCallChat.EventValue.CONTENT_ID, event.getProductId());
            eventParam.put(AppsFlyerParam.DealPhoneCallChat.EventValue.TRACKING_NAME, event.getTrackingName());
            eventParam.put(AppsFlyerParam.DealPhoneCallChat.EventValue.PRICE, event.getPrice());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.DealPhoneCallChat.EVENT_NAME, eventParam);
        }
    }

    /**
     * Same six entries as the other deal methods, sent under the SMS event name.
     */
    public void trackDealSmsEvent(Context context, EventAfDealMessage event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.DealSms.EventValue.ACTION, event.getAction());
            eventParam.put(AppsFlyerParam.DealSms.EventValue.BUYER_ID, event.getBuyerId());
            eventParam.put(AppsFlyerParam.DealSms.EventValue.SELLER_ID, event.getSellerId());
            eventParam.put(AppsFlyerParam.DealSms.EventValue.CONTENT_ID, event.getProductId());
            eventParam.put(AppsFlyerParam.DealSms.EventValue.TRACKING_NAME, event.getTrackingName());
            eventParam.put(AppsFlyerParam.DealSms.EventValue.PRICE, event.getPrice());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.DealSms.EVENT_NAME, eventParam);
        }
    }

    /**
     * price arrives as a String and is stored as one, unlike the double offer price of the offer
     * methods; all three values are stored even if null.
     */
    public void trackDeleteAdEvent(Context context, String categoryId, String contentId, String price) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.DeleteAd.EventValue.CATEGORY, categoryId);
            eventParam.put(AppsFlyerParam.DeleteAd.EventValue.CONTENT_ID, contentId);
            eventParam.put(AppsFlyerParam.DeleteAd.EventValue.PRICE, price);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.DeleteAd.EVENT_NAME, eventParam);
        }
    }

    /**
     * Builds the same three entries as trackAcceptOffer; for example, offerPrice 150.5 is stored
     * as Double 150.5 under af_offer_price.
     */
    public void trackMakeOffer(Context context, String loginUserId, String contentId, double offerPrice) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.MakeOffer.EventValue.USER_ID, loginUserId);
            eventParam.put(AppsFlyerParam.MakeOffer.EventValue.CONTENT_ID, contentId);
            eventParam.put(AppsFlyerParam.MakeOffer.EventValue.OFFER_PRICE, offerPrice);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.MakeOffer.EVENT_NAME, eventParam);
        }
    }

    /**
     * Stores the category id and the price String, each under its shared key, even when null.
     */
    public void trackMarkAsSoldEvent(Context context, String categoryId, String price) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.MarkAsSold.EventValue.CATEGORY, categoryId);
            eventParam.put(AppsFlyerParam.MarkAsSold.EventValue.PRICE, price);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.MarkAsSold.EVENT_NAME, eventParam);
        }
    }

    /**
     * Same three entries as trackAcceptOffer, sent under the reject event name.
     */
    public void trackRejectOffer(Context context, String loginUserId, String contentId, double offerPrice) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.RejectOffer.EventValue.USER_ID, loginUserId);
            eventParam.put(AppsFlyerParam.RejectOffer.EventValue.CONTENT_ID, contentId);
            eventParam.put(AppsFlyerParam.RejectOffer.EventValue.OFFER_PRICE, offerPrice);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.RejectOffer.EVENT_NAME, eventParam);
        }
    }

    /**
     * The map is created even though it stays empty, so trackEvent always gets a non-null map
     * here.
     */
    public void trackRequestOTP(Context context) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.RequestOTP.EVENT_NAME, eventParam);
        }
    }

    /**
     * Same empty-map pattern as trackRequestOTP, under the skip event name.
     */
    public void trackRequestOTPSkip(Context context) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.RequestOTPSkip.EVENT_NAME, eventParam);
        }
    }

    /**
     * Same empty-map pattern as trackRequestOTP, under the request-again event name.
     */
    public void trackResendOTP(Context context) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.ResendOTP.EVENT_NAME, eventParam);
        }
    }

    /**
     * The result string is stored unchanged under af_result; this method does not check or map its
     * value.
     */
    public void trackResultVerifyOTP(Context context, String result) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.ResultVerifyOTP.EventValue.VERIFY_RESULT, result);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.ResultVerifyOTP.EVENT_NAME, eventParam);
        }
    }

    /**
     * The String parameters come in the order categoryId, price, contentId, while
     * trackDeleteAdEvent takes categoryId, contentId, price; since all are Strings, swapped
     * arguments compile without error and send values under the wrong keys.
     */
    public void trackSelectContentEvent(Context context, String categoryId, String price, String contentId) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.SelectContent.EventValue.CATEGORY, categoryId);
            eventParam.put(AppsFlyerParam.SelectContent.EventValue.PRICE, price);
            eventParam.put(AppsFlyerParam.SelectContent.EventValue.CONTENT_ID, contentId);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.SelectContent.EVENT_NAME, eventParam);
        }
    }

    /**
     * getUsed returns a Boolean that may be null, and it is tested before the conditional because
     * unboxing a null Boolean throws NullPointerException. true becomes "used", false becomes
     * "new", and null leaves used null, which is still stored under af_condition. The other six
     * fields are copied without checks.
     */
    public void trackSendFirstMessage(Context context, EventAfSendMessage event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            String used = null;
            if (event.getUsed() != null) {
                used = event.getUsed() ? "used" : "new";
            }
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.CONDITION, used);
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.CITY, event.getCityId());
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.CATEGORY_ID, event.getCategoryId());
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.SUBCATEGORY_ID, event.getSubcategoryId());
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.PRODUCT_ID, event.getProductId());
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.TRACKING_NAME, event.getTrackingName());
            eventParam.put(AppsFlyerParam.FirstMessage.EventValue.PRICE, event.getPrice());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.FirstMessage.EVENT_NAME, eventParam);
        }
    }

    /**
     * Same Boolean-to-"used"/"new" conversion and the same seven entries as trackSendFirstMessage,
     * sent under the af_deal_message event name.
     */
    public void trackSendMessage(Context context, EventAfSendMessage event) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            String used = null;
            if (event.getUsed() != null) {
                used = event.getUsed() ? "used" : "new";
            }
            eventParam.put(AppsFlyerParam.Message.EventValue.CONDITION, used);
            eventParam.put(AppsFlyerParam.Message.EventValue.CITY, event.getCityId());
            eventParam.put(AppsFlyerParam.Message.EventValue.CATEGORY_ID, event.getCategoryId());
            eventParam.put(AppsFlyerParam.Message.EventValue.SUBCATEGORY_ID, event.getSubcategoryId());
            eventParam.put(AppsFlyerParam.Message.EventValue.PRODUCT_ID, event.getProductId());
            eventParam.put(AppsFlyerParam.Message.EventValue.TRACKING_NAME, event.getTrackingName());
            eventParam.put(AppsFlyerParam.Message.EventValue.PRICE, event.getPrice());
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.Message.EVENT_NAME, eventParam);
        }
    }

    /**
     * Both values are stored as given, including null, under the description and referral user
     * keys.
     */
    public void trackShareAppEvent(Context context, String description, String referralUserId) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.ShareApp.EventValue.DESCRIPTION, description);
            eventParam.put(AppsFlyerParam.ShareApp.EventValue.REFERRAL_USER, referralUserId);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.ShareApp.EVENT_NAME, eventParam);
        }
    }

    /**
     * Description and price are both Strings; price is not parsed or checked before being stored.
     */
    public void trackShareEvent(Context context, String description, String price) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.Share.EventValue.DESCRIPTION, description);
            eventParam.put(AppsFlyerParam.Share.EventValue.PRICE, price);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.Share.EVENT_NAME, eventParam);
        }
    }

    /**
     * Both arguments are stored unchanged, null included, under af_login_id and af_login_method.
     */
    public void trackSignINEvent(Context context, String signInId, String signInMethod) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.SignIn.EventValue.SIGN_IN_ID, signInId);
            eventParam.put(AppsFlyerParam.SignIn.EventValue.SIGN_IN_METHOD, signInMethod);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.SignIn.EVENT_NAME, eventParam);
        }
    }

    /**
     * The number argument is stored under af_mobile_number, next to the sign-up method and
     * tracking name; none of the three is checked for null.
     */
    public void trackSignUpEvent(Context context, String signUpMethod, String number, String trackingName) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.SignUp.EventValue.SIGN_UP_METHOD, signUpMethod);
            eventParam.put(AppsFlyerParam.SignUp.EventValue.MOBILE_NUMBER, number);
            eventParam.put(AppsFlyerParam.SignUp.EventValue.TRACKING_NAME, trackingName);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.SignUp.EVENT_NAME, eventParam);
        }
    }

    /**
     * Stores the caller's verify type string under af_code_auto_fill without checking its value.
     */
    public void trackVerifyOTP(Context context, String verifyType) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.VerifyOTP.EventValue.VERIFYTYPE, verifyType);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.VerifyOTP.EVENT_NAME, eventParam);
        }
    }

    /**
     * Sends a single entry, the category id under af_content_type.
     */
    public void trackViewItemListEvent(Context context, String categoryId) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.ViewItemList.EventValue.CATEGORY, categoryId);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.ViewItemList.EVENT_NAME, eventParam);
        }
    }

    /**
     * cityId goes under af_city and categoryId under af_content_type, next to the search term; all
     * three are stored even when null.
     */
    public void trackViewSearchResultsEvent(Context context, String searchTerm, String categoryId, String cityId) {
        if (context != null) {
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put(AppsFlyerParam.ViewSearchResults.EventValue.SEARCH_TERM, searchTerm);
            eventParam.put(AppsFlyerParam.ViewSearchResults.EventValue.CATEGORY, categoryId);
            eventParam.put(AppsFlyerParam.ViewSearchResults.EventValue.CITY, cityId);
            AppsFlyerLib.getInstance().trackEvent(context, AppsFlyerParam.ViewSearchResults.EVENT_NAME, eventParam);
        }
    }
}
