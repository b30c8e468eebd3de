/*
 * Holds the AppsFlyer event names and parameter keys that the tracking utility in this package
 * sends. Each nested class stands for one event: its EVENT_NAME is the name passed to trackEvent,
 * and its EventValue class lists the map keys for that event. Keys used by several events are
 * private constants on the outer class, which the nested EventValue classes re-export, so one edit
 * to such a constant changes the key for every event that aliases it. The class and all its
 * members are package-private or private, so only code in this package can read them.
 */
package com.quatatra.app.event_tracker.apps_flyer;

/**
 * Every value here is a compile-time String constant, so the Java compiler copies the literal text
 * into each class that reads it; after changing a key, the classes that use it must be recompiled
 * too.
 */
final class AppsFlyerParam {
    static final class SignUp {
        static final String EVENT_NAME = "af_complete_registration";

        static final class EventValue {
            static final String SIGN_UP_METHOD = "af_registration_method";
            /**
             * MOBILE_NUMBER and TRACKING_NAME are written here as literals rather than aliasing
             * the outer MOBILE_NUMBER and TRACKING_NAME, so editing those outer constants leaves
             * the sign-up keys unchanged.
             */
            static final String MOBILE_NUMBER = "af_mobile_number";
            static final String TRACKING_NAME = "af_tracking_name";
        }
    }

    static final class SignIn {
        static final String EVENT_NAME = "af_login";

        static final class EventValue {
            /**
             * trackSignINEvent stores the caller's sign-in id under this key and the method string
             * under SIGN_IN_METHOD.
             */
            static final String SIGN_IN_ID = "af_login_id";
            static final String SIGN_IN_METHOD = "af_login_method";
        }
    }

    // OTP
    private static final String MOBILE_NUMBER = "af_mobile_number";
    /**
     * RequestOTP, ResendOTP and RequestOTPSkip declare no EventValue class, and their track
     * methods send an empty parameter map.
     */
    static final class RequestOTP {
        static final String EVENT_NAME = "af_verify_phone_number_request";
    }

    static final class ResendOTP {
        static final String EVENT_NAME = "af_verify_phone_number_request_again";
    }

    /**
     * Reached only through VerifyOTP.EventValue.VERIFYTYPE; trackVerifyOTP stores the caller's
     * verify type string under this key.
     */
    private static final String VERIFY_TYPE = "af_code_auto_fill";
    static final class VerifyOTP {
        static final String EVENT_NAME = "af_verify_phone_number_confirm";

        static final class EventValue {
            static final String VERIFYTYPE = VERIFY_TYPE;
        }
    }

    static final class RequestOTPSkip {
        static final String EVENT_NAME = "af_verify_phone_number_skip";
    }

    private static final String VERIFY_RESULT = "af_result";
    static final class ResultVerifyOTP {
        static final String EVENT_NAME = "af_verify_phone_number_complete";

        static final class EventValue {
            /**
             * The qualifier is required: an unqualified VERIFY_RESULT here would name this field
             * itself, and Java rejects a field read inside its own initializer. The same applies
             * to every AppsFlyerParam.X alias below whose nested field has the same name as the
             * outer constant.
             */
            static final String VERIFY_RESULT = AppsFlyerParam.VERIFY_RESULT;
        }
    }

    // List_View
    private static final String CATEGORY = "af_content_type";
    static final class ViewItemList {
        static final String EVENT_NAME = "af_list_view";

        static final class EventValue {
            /**
             * Resolves to "af_content_type"; trackViewItemListEvent stores a category id under it,
             * as do several other events through their own CATEGORY alias.
             */
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
        }
    }


    // Search
    private static final String CITY = "af_city";
    static final class ViewSearchResults {
        static final String EVENT_NAME = "af_search";

        static final class EventValue {
            /**
             * Declared only for this event; trackViewSearchResultsEvent stores the search term
             * under it, next to the shared category and city keys.
             */
            static final String SEARCH_TERM = "af_search_string";
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String CITY = AppsFlyerParam.CITY;
        }
    }

    // Select_Content
    private static final String PRICE = "af_price";
    /**
     * Shared by SelectContent, DeleteAd, the deal events and the offer events, and also
     * re-exported as PRODUCT_ID in the message events, so content ids and product ids reach
     * AppsFlyer under the same key.
     */
    private static final String CONTENT_ID = "af_content_id";
    static final class SelectContent {
        static final String EVENT_NAME = "af_content_view";

        static final class EventValue {
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
        }
    }

    // Share
    private static final String DESCRIPTION = "af_description";
    static final class Share {
        static final String EVENT_NAME = "af_share";

        static final class EventValue {
            static final String DESCRIPTION = AppsFlyerParam.DESCRIPTION;
            static final String PRICE = AppsFlyerParam.PRICE;
        }
    }

    // Share_app
    private static final String REFERRAL_USER = "af_referral_user_id";
    static final class ShareApp {
        static final String EVENT_NAME = "af_share_app";

        static final class EventValue {
            static final String DESCRIPTION = AppsFlyerParam.DESCRIPTION;
            /**
             * trackShareAppEvent stores the referring user's id under this key together with the
             * share description.
             */
            static final String REFERRAL_USER = AppsFlyerParam.REFERRAL_USER;
        }
    }

    // View_Group
    private static final String GROUP_ID = "af_group_id";
    static final class ViewGroup {
        static final String EVENT_NAME = "af_group_view";

        static final class EventValue {
            static final String GROUP_ID = AppsFlyerParam.GROUP_ID;
        }
    }

    // Ad_Insert_Start
    static final class AdInsertStart {
        static final String EVENT_NAME = "af_ad_insert_start";

        static final class EventValue {
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            /**
             * PHONE_NUMBER, SELLER_ID and NAME are literals here and in AdInsertSuccess; SELLER_ID
             * has the same text as the outer SELLER_ID but does not alias it, so editing the outer
             * constant does not change these keys.
             */
            static final String PHONE_NUMBER = "af_phone_no";
            static final String SELLER_ID = "af_seller_id";
            static final String NAME = "af_name";
        }
    }

    // Ad_Insert_Success
    static final class AdInsertSuccess {
        static final String EVENT_NAME = "af_ad_insert_success";

        static final class EventValue {
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String PHONE_NUMBER = "af_phone_no";
            static final String SELLER_ID = "af_seller_id";
            static final String NAME = "af_name";
            /**
             * The only key AdInsertSuccess adds over AdInsertStart; both share the other five
             * keys.
             */
            static final String TRACKING_NAME = "af_tracking_name";
        }
    }

    // Mark_As_Sold
    static final class MarkAsSold {
        static final String EVENT_NAME = "af_mark_as_sold";

        static final class EventValue {
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
        }
    }

    // Delete_Ad
    static final class DeleteAd {
        static final String EVENT_NAME = "af_ad_delete";

        static final class EventValue {
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
        }
    }

    // Deal_SMS
    private static final String ACTION = "af_action";
    private static final String BUYER_ID = "af_buyer_id";
    private static final String SELLER_ID = "af_seller_id";
    /**
     * Same keys as the three other deal events plus CATEGORY; DealPhoneCallChat, DealAppMessage
     * and DealAppMessageSuccess declare no CATEGORY key.
     */
    static final class DealSms {
        static final String EVENT_NAME = "af_deal_sms";

        static final class EventValue {
            static final String ACTION = AppsFlyerParam.ACTION;
            static final String CATEGORY = AppsFlyerParam.CATEGORY;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String BUYER_ID = AppsFlyerParam.BUYER_ID;
            static final String SELLER_ID = AppsFlyerParam.SELLER_ID;
            /**
             * A literal with the same text as the outer TRACKING_NAME declared further down; the
             * deal events do not alias that constant, so changing it does not reach them.
             */
            static final String TRACKING_NAME = "af_tracking_name";
        }
    }

    // Deal_Phone_Call
    static final class DealPhoneCallChat {
        static final String EVENT_NAME = "af_deal_phone_call";

        static final class EventValue {
            static final String ACTION = AppsFlyerParam.ACTION;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String BUYER_ID = AppsFlyerParam.BUYER_ID;
            static final String SELLER_ID = AppsFlyerParam.SELLER_ID;
            static final String TRACKING_NAME = "af_tracking_name";
        }
    }

    // Deal_App_Message
    static final class DealAppMessage {
        static final String EVENT_NAME = "af_deal_app_message";

        static final class EventValue {
            static final String ACTION = AppsFlyerParam.ACTION;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String BUYER_ID = AppsFlyerParam.BUYER_ID;
            static final String SELLER_ID = AppsFlyerParam.SELLER_ID;
            static final String TRACKING_NAME = "af_tracking_name";
        }
    }

    // Deal_App_Message_Success
    static final class DealAppMessageSuccess {
        static final String EVENT_NAME = "af_deal_app_message_success";

        static final class EventValue {
            static final String ACTION = AppsFlyerParam.ACTION;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String BUYER_ID = AppsFlyerParam.BUYER_ID;
            static final String SELLER_ID = AppsFlyerParam.SELLER_ID;
            static final String TRACKING_NAME = "af_tracking_name";
        }
    }

    // Make_Offer
    private static final String OFFER_PRICE = "af_offer_price";
    /**
     * Exposed as USER_ID in all four offer events; the offer track methods store the logged-in
     * user's id under it.
     */
    private static final String LOGIN_USER_ID = "af_login_user_id";
    static final class MakeOffer {
        static final String EVENT_NAME = "af_deal_make_offer";

        static final class EventValue {
            static final String USER_ID = AppsFlyerParam.LOGIN_USER_ID;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String OFFER_PRICE = AppsFlyerParam.OFFER_PRICE;
        }
    }

    // Cancel_Offer
    static final class CancelOffer {
        static final String EVENT_NAME = "af_deal_cancel_offer";

        static final class EventValue {
            static final String USER_ID = AppsFlyerParam.LOGIN_USER_ID;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String OFFER_PRICE = AppsFlyerParam.OFFER_PRICE;
        }
    }

    // Reject_Offer
    static final class RejectOffer {
        static final String EVENT_NAME = "af_deal_reject_offer";

        static final class EventValue {
            static final String USER_ID = AppsFlyerParam.LOGIN_USER_ID;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String OFFER_PRICE = AppsFlyerParam.OFFER_PRICE;
        }
    }

    // Accept_Offer
    static final class AcceptOffer {
        static final String EVENT_NAME = "af_deal_accept_offer";

        static final class EventValue {
            static final String USER_ID = AppsFlyerParam.LOGIN_USER_ID;
            static final String CONTENT_ID = AppsFlyerParam.CONTENT_ID;
            static final String OFFER_PRICE = AppsFlyerParam.OFFER_PRICE;
        }
    }

    // Send_First_Message
    private static final String CONDITION = "af_condition";
    private static final String TRACKING_NAME = "af_tracking_name";
    /**
     * Used only by the three message-style events below, which send the subcategory id under it.
     */
    private static final String SUBCATEGORY = "af_sub_content_type";
    static final class FirstMessage {
        static final String EVENT_NAME = "af_deal_first_message";

        static final class EventValue {
            /**
             * Unqualified names resolve to the outer constants here because this EventValue
             * declares no field called CONTENT_ID or CATEGORY: PRODUCT_ID sends "af_content_id"
             * and CATEGORY_ID sends "af_content_type".
             */
            static final String PRODUCT_ID = CONTENT_ID;
            static final String CATEGORY_ID = CATEGORY;
            static final String SUBCATEGORY_ID = SUBCATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String CITY = AppsFlyerParam.CITY;
            /**
             * trackSendFirstMessage and trackSendMessage store "used", "new" or null under this
             * key.
             */
            static final String CONDITION = AppsFlyerParam.CONDITION;
            static final String TRACKING_NAME = AppsFlyerParam.TRACKING_NAME;
        }
    }

    // Send_Message
    static final class Message {
        /**
         * Same seven keys as FirstMessage; only the event name differs.
         */
        static final String EVENT_NAME = "af_deal_message";

        static final class EventValue {
            static final String PRODUCT_ID = CONTENT_ID;
            static final String CATEGORY_ID = CATEGORY;
            static final String SUBCATEGORY_ID = SUBCATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String CITY = AppsFlyerParam.CITY;
            static final String CONDITION = AppsFlyerParam.CONDITION;
            static final String TRACKING_NAME = AppsFlyerParam.TRACKING_NAME;
        }
    }

    // Combine_Deal_Events
    static final class CombineDealEvents {
        /**
         * Same seven keys as FirstMessage and Message; trackCombineDealEvent adds each one only
         * when its value is non-null.
         */
        static final String EVENT_NAME = "af_deal_first_message_sms_phone_call";

        static final class EventValue {
            static final String PRODUCT_ID = CONTENT_ID;
            static final String CATEGORY_ID = CATEGORY;
            static final String SUBCATEGORY_ID = SUBCATEGORY;
            static final String PRICE = AppsFlyerParam.PRICE;
            static final String CITY = AppsFlyerParam.CITY;
            static final String CONDITION = AppsFlyerParam.CONDITION;
            static final String TRACKING_NAME = AppsFlyerParam.TRACKING_NAME;
        }
    }

    // Virtual Category Events
    private static final String VIRTUAL_CATEGORY_ID = "af_virtual_category_id";
    /**
     * The virtual category key is used by this event alone.
     */
    static final class ClickVirtualCategory {
        static final String EVENT_NAME = "af_virtual_category_click";

        static final class EventValue {
            static final String VIRTUAL_CATEGORY_ID = AppsFlyerParam.VIRTUAL_CATEGORY_ID;
        }
    }
}
