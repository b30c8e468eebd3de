/*
 * Holds the fixed text labels for analytics events as public string constants, grouped by app
 * area: account and phone verification, ads and ad insertion, offers, reviews, deals, login and
 * registration flows, in-app messages and coin purchases. Most values follow an 'Area - Action' or
 * 'Area - Flow - Action' pattern, so 'Ad Insert - Request To Share - Cancel' reads as area, then
 * prompt, then the user's choice. The class keeps no state and has no behaviour beyond these
 * constants and an empty Kotlin-style Companion holder.
 */
package com.quatatra.app.event_tracker;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Callers get the value, not the constant name, and the two do not always match:
 * SHOW_CONTACT_TO_ADMIN_DIALOG holds 'Verification Fail - Already Used Phone No Popup'. Every
 * field is a static final String with a literal initializer, so it is a compile-time constant that
 * Java copies into each calling class; changing a value means recompiling those classes too.
 */
public final class AmplitudeEventNames {

        /*
     * Account
     */

    public static final String RESEND_OTP_EXISTING_USER = "Resend OTP - Existing User";
    /**
     * Together with RESEND_OTP_EXISTING_USER, these make up the '- Existing User' phone
     * verification family; CLICK_VERIFIED_PHONE_NUMBER_EXISTING_USER in the Ad group ends with the
     * same suffix, so a search on the value suffix finds all five.
     */
    public static final String VERIFIED_OTP_EXISTING_USER = "Verified OTP - Existing User";
    public static final String VERIFIED_PHONE_NUMBER_EXISTING_USER = "Verified Phone Number - Existing User";
    public static final String VERIFY_PHONE_NUMBER_COMPLETE_EXISTING_USER = "Verify Phone Number Complete - Existing User";

    /**
     * The value names no endpoint or status code, so this one constant stands for every kind of
     * failed response.
     */
    public static final String API_FAIL_RESPONSE = "API - Response Failure";

    /**
     * The three 'Verification Fail' values follow one popup: shown, contact admin chosen, or
     * cancelled. The constant names say CONTACT_TO_ADMIN while the values say 'Verification Fail',
     * so search by both when tracing where they are used.
     */
    public static final String SHOW_CONTACT_TO_ADMIN_DIALOG = "Verification Fail - Already Used Phone No Popup";
    public static final String CLICK_CONTACT_TO_ADMIN = "Verification Fail - Click Contact Admin";
    public static final String CLICK_CONTACT_TO_ADMIN_CANCEL = "Verification Fail - Cancel";

    public static final String SHARE_PROFILE = "Share - Profile";
    public static final String REPORT_USER_PROFILE_SUBMIT_REPORT_SUCCESS = "Report User Profile - Submit Report Success";
    public static final String DEAL_PHONE_CALL = "Deal - Phone Call";
    public static final String DEAL_SEND_FIRST_MESSAGE = "Deal - Send First Message";
    public static final String DEAL_CONTACT_SELLER = "Deal - Contact Seller";
    public static final String DEAL_SMS = "Deal - SMS";
    public static final String DEAL_SELLER_OPEN_CHAT_FIRST_MESSAGE = "Deal - Seller Open Chat First Message";
    public static final String CLICK_VIRTUAL_CATEGORY = "Click Virtual Category";
    public static final String INTERESTED_CATEGORIES_SELECT = "Interested Categories - Select";
    public static final String SHOW_VIRTUAL_CATEGORY = "Show Virtual Category";

    /**
     * Twelve 'Bump -' values run from payment choice through coin purchase; the confirm variants
     * pair with their click events, for example BUMP_CLICK_FREE_BUMP followed by
     * BUMP_CLICK_FREE_BUMP_CONFIRM.
     */
    public static final String BUMP_PAYMENT_SELECT = "Bump - Payment Select";
    public static final String BUMP_PAYMENT_SUBMIT = "Bump - Payment Submit";
    public static final String BUMP_CLICK_VIEW_STATUS = "Bump - Click View Status";
    public static final String BUMP_CLICK_HISTORY = "Bump - Click History";
    public static final String BUMP_CLICK_BUMP = "Bump - Click Bump";
    public static final String BUMP_CLICK_BUMP_CONFIRM = "Bump - Click Bump Confirm";
    public static final String BUMP_CLICK_BUY = "Bump - Click Buy";
    public static final String BUMP_CLICK_FREE_BUMP = "Bump - Click Free Bump";
    public static final String BUMP_CLICK_FREE_BUMP_CONFIRM = "Bump - Click Free Bump Confirm";
    public static final String BUMP_CLICK_BUY_COIN = "Bump - Click Buy Coin";
    public static final String BUMP_PURCHASE_BUMP = "Bump - Purchase Bump";
    public static final String BUMP_SELECT_COIN_PACKAGE = "Bump - Select Coin Package";
    public static final String HIDE_AD_CLICK = "Hide Ad - Click";
    public static final String HIDE_AD_CONFIRM = "Hide Ad - Confirm";

    public static final String REPORT_AD_SUBMIT_REPORT_SUCCESS = "Report Ad - Submit Report Success";

    /* end of Account */

    /*
     * Ad
     */
    public static final String AD_VIEW_LIST = "Ad - View List";
    public static final String AD_VIEW = "Ad - View";
    public static final String AD_EDIT = "Ad - Edit";
    public static final String AD_DELETE = "Ad - Delete";
    public static final String SHARE_AD = "Share - Ad";
    public static final String AD_MARK_AS_SOLD = "Ad - Mark As Sold";

    public static final String CLICK_VERIFIED_PHONE_NUMBER_EXISTING_USER = "Click Verified Phone Number - Existing User";

    /**
     * These three button choices pair with
     * EVENT_NAME_AD_INSERT_REQUEST_PHONE_NUMBER_VERIFICATION_SHOW_ALERT further down, which has
     * the same 'Ad Insert - Request Phone Number Verification' prefix for the popup itself; the
     * EVENT_ and EVENT_NAME_ prefixes differ only in the Java names.
     */
    public static final String EVENT_AD_INSERT_REQUEST_PHONE_NUMBER_VERIFICATION_CLICK_CANCEL = "Ad Insert - Request Phone Number Verification - Click Cancel";
    public static final String EVENT_AD_INSERT_REQUEST_PHONE_NUMBER_VERIFICATION_CLICK_SKIP = "Ad Insert - Request Phone Number Verification - Click Skip";
    public static final String EVENT_AD_INSERT_REQUEST_PHONE_NUMBER_VERIFICATION_CLICK_VERIFY = "Ad Insert - Request Phone Number Verification - Click Verify";

    /**
     * Ad Insert
     */

    public static final String AD_INSERT = "Ad - Insert";
    /**
     * AD_INSERT and AD_INSERT_START differ only in the trailing word of the value, 'Ad - Insert'
     * against 'Ad - Insert Start', while AD_INSERT_FAIL uses the 'Ad Insert -' area form instead.
     */
    public static final String AD_INSERT_START = "Ad - Insert Start";
    public static final String AD_INSERT_FAIL = "Ad Insert - Fail";
    public static final String PURCHASE_EXTRA_AD_POPUP = "Purchase Extra Ad -  Show Alert";
    public static final String PURCHASE_EXTRA_AD_CLICK_CONTINUE = "Purchase Extra Ad - Click Continue";
    public static final String PURCHASE_EXTRA_AD_CLICK_BUY_COIN = "Purchase Extra Ad -  Click Buy Coin";
    public static final String PURCHASE_EXTRA_AD_CANCEL = "Purchase Extra Ad - Cancel";
    public static final String PURCHASE_EXTRA_AD_CONFIRM = "Purchase Extra Ad - Confirm";

    /**
     * The monthly-limit prompt and the request-to-share prompt each have exactly one show-alert
     * value and one value per button (cancel and OK, or cancel and share), and each trio shares
     * one long prefix.
     */
    public static final String AD_INSERT_EXCEED_MONTHLY_FREE_AD_INSERTION_LIMIT_SHOW_ALERT = "Ad Insert - Exceed Monthly Free Ad Insertion Limit - Show Alert";
    public static final String AD_INSERT_EXCEED_MONTHLY_FREE_AD_INSERTION_LIMIT_CLICK_CANCEL = "Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click Cancel";
    public static final String AD_INSERT_EXCEED_MONTHLY_FREE_AD_INSERTION_LIMIT_CLICK_OK = "Ad Insert - Exceed Monthly Free Ad Insertion Limit - Click OK";
    public static final String AD_INSERT_REQUEST_TO_SHARE_SHOW_ALERT = "Ad Insert - Request To Share - Show Alert";
    public static final String AD_INSERT_REQUEST_TO_SHARE_CANCEL = "Ad Insert - Request To Share - Cancel";
    public static final String AD_INSERT_REQUEST_TO_SHARE_SHARE = "Ad Insert - Request To Share - Share";

    /**
     * Live Ad
     */
    public static final String LIVE_AD_CONFIRM = "Live Ad - Confirm";

    public static final String EVENT_NAME_AD_INSERT_REQUEST_PHONE_NUMBER_VERIFICATION_SHOW_ALERT = "Ad Insert - Request Phone Number Verification - Show Alert";

    //** Ad List **//
    public static final String RECOMMENDATION_VIEW_LIST = "Recommendation - View List";

    /**
     * Ad Insert
     */
    public static final String ADD_NEW_CAR_MODEL = "Ad Insert - Add New Car Model Click";
    public static final String ADD_NEW_MOTORBIKE_MODEL = "Ad Insert - Add New Motorbike Model Click";

    /**
     * Five friend-invite values: popup shown, share requested, shared, cancelled, and a separate
     * share-button click that has no cancel value of its own.
     */
    public static final String FRIEND_INVITE_SHOW_POPUP = "Friend Invite - Show Popup";
    public static final String FRIEND_INVITE_REQUEST_TO_SHARE = "Friend Invite - Request To Share";
    public static final String FRIEND_INVITE_SHARE = "Friend Invite - Share";
    public static final String FRIEND_INVITE_CANCEL = "Friend Invite - Cancel";
    public static final String FRIEND_INVITE_CLICK_SHARE_BUTTON = "Friend Invite - Click Share Button";

    /**
     * Offer
     */
    public static final String OFFER_SHOW_OFFER_BUTTON_HIGHLIGHT_TO_BUYER = "Offer - Show Offer Button Highlight To Buyer";
    public static final String OFFER_ACCEPT = "Offer - Accept";
    public static final String OFFER_REJECT = "Offer - Reject";
    public static final String OFFER_MAKE = "Offer - Make";

    /**
     * Review
     */
    public static final String REVIEW_SHOW_REVIEW_BUTTON_HIGHLIGHT_TO_BUYER = "Review - Show Review Button Highlight to Buyer";
    /**
     * The buyer and seller review flows mirror each other three for three (highlight shown, review
     * started, review submitted), and only the final word of each value changes between the two
     * sets.
     */
    public static final String REVIEW_GIVE_REVIEW_TO_BUYER_START = "Review - Give Review To Buyer - Start";
    public static final String REVIEW_SUBMIT_REVIEW_TO_BUYER = "Review - Submit Review To Buyer";

    public static final String REVIEW_SHOW_REVIEW_BUTTON_HIGHLIGHT_TO_SELLER = "Review - Show Review Button Highlight to Seller";
    public static final String REVIEW_GIVE_REVIEW_TO_SELLER_START = "Review - Give Review To Seller - Start";
    public static final String REVIEW_SUBMIT_REVIEW_TO_SELLER = "Review - Submit Review To Seller";

    /**
     * Deal
     */
    public static final String DEAL_COMMENT = "Deal - Comment";
    public static final String DEAL_FAVOURITE = "Deal - Favourite";
    public static final String DEAL_SEND_MESSAGE = "Deal - Send Message";
    public static final String DEAL_SEND_MESSAGE_START = "Deal - Send Message Start";
    public static final String DEAL_VIEW_MESSAGE = "Deal - View Message";

    /**
     * Facebook Login Failed
     */
    public static final String FB_LOGIN_FAIL_REQUEST_WITH_PHONE = "Facebook Login Fail - Request User To Login With Mobile Phone";
    /**
     * Together with FB_LOGIN_FAIL_REQUEST_WITH_PHONE, the Facebook login fallback has four values:
     * phone login requested, OTP requested, OTP verified, and new password set.
     */
    public static final String FB_LOGIN_FAIL_REQUEST_OTP = "Facebook Login Fail - Request OTP Login";
    public static final String FB_LOGIN_FAIL_VERIFY_OTP_SUCCESS = "Facebook Login Fail - Verify OTP Success";
    public static final String FB_LOGIN_FAIL_SET_NEW_PASSWORD_SUCCESS = "Facebook Login Fail - Set New Password Success";

    /**
     * Real user conversion
     */
    public static final String ACCOUNT_REGISTER_WITH_FB_BUTTON_CLICK = "Account - Register With FB - Button Click";
    /**
     * Facebook registration has seven values and mobile registration below has six. Both sets
     * include verify phone, phone skip, success confirm, verify OTP, OTP skip and resend OTP, and
     * only the Facebook set adds a button-click entry.
     */
    public static final String ACCOUNT_REGISTER_WITH_FB_VERIFY_PHONE_NUMBER = "Account - Register With FB - Verify Phone Number";
    public static final String ACCOUNT_REGISTER_WITH_FB_VERIFY_PHONE_NUMBER_SKIP = "Account - Register With FB - Verify Phone Number Skip";
    public static final String ACCOUNT_REGISTER_WITH_FB_VERIFY_PHONE_NUMBER_SUCCESS_CONFIRM = "Account - Register With FB - Verify Phone Number Success Confirm";
    public static final String ACCOUNT_REGISTER_WITH_FB_VERIFY_OTP = "Account - Register With FB - Verify OTP";
    public static final String ACCOUNT_REGISTER_WITH_FB_VERIFY_OTP_SKIP = "Account - Register With FB - Verify OTP Skip";
    public static final String ACCOUNT_REGISTER_WITH_FB_RESEND_OTP = "Account - Register With FB - Resend OTP";

    public static final String ACCOUNT_REGISTER_WITH_MOBILE_VERIFY_PHONE_NUMBER = "Account - Register With Mobile - Verify Phone Number";
    public static final String ACCOUNT_REGISTER_WITH_MOBILE_VERIFY_PHONE_NUMBER_SKIP = "Account - Register With Mobile - Verify Phone Number Skip";
    public static final String ACCOUNT_REGISTER_WITH_MOBILE_VERIFY_PHONE_NUMBER_SUCCESS_CONFIRM = "Account - Register With Mobile - Verify Phone Number Success Confirm";
    public static final String ACCOUNT_REGISTER_WITH_MOBILE_VERIFY_OTP = "Account - Register With Mobile - Verify OTP";
    public static final String ACCOUNT_REGISTER_WITH_MOBILE_VERIFY_OTP_SKIP = "Account - Register With Mobile - Verify OTP Skip";
    public static final String ACCOUNT_REGISTER_WITH_MOBILE_RESEND_OTP = "Account - Register With Mobile - Resend OTP";

    /**
     * Blacklist
     */
    public static final String BLACKLIST_SHOW_BLACKLIST_USER_ALERT = "Blacklist - Show Blacklist User Alert";

    /** In App Messaging **/

    public static final String IN_APP_MESSAGE_SHOW = "In App Message - Show Alert";
    /**
     * Along with IN_APP_MESSAGE_SHOW, one show event is paired with two ways the alert can end:
     * dismissed or a button clicked.
     */
    public static final String IN_APP_MESSAGE_DISMISS = "In App Message - Dismiss Alert";
    public static final String IN_APP_MESSAGE_CLICK_BUTTON = "In App Message - Click Button";

    /** Force Verify Phone Number **/
    public static final String BUY_COIN_FORCE_VERIFY_PHONE_NUMBER_VERIFY_CLICK = "Buy Coin - Force Verify Phone Number - Verify Click";
    /**
     * Both force-verify buttons share the 'Buy Coin - Force Verify Phone Number' prefix; the draft
     * receipt values below use the same prefix-plus-action form and add a show-alert entry.
     */
    public static final String BUY_COIN_FORCE_VERIFY_PHONE_NUMBER_CANCEL_CLICK = "Buy Coin - Force Verify Phone Number - Cancel Click";

    /** Draft Payment Receipt **/
    public static final String BUY_COIN_DRAFT_PAYMENT_RECEIPT_SUBMIT_SHOW_ALERT = "Buy Coin - Draft Payment Receipt Submit - Show Alert";
    public static final String BUY_COIN_DRAFT_PAYMENT_RECEIPT_SUBMIT_CLICK_CANCEL = "Buy Coin - Draft Payment Receipt Submit - Click Cancel";
    public static final String BUY_COIN_DRAFT_PAYMENT_RECEIPT_SUBMIT_CLICK_SAVE = "Buy Coin - Draft Payment Receipt Submit - Click Save";

    /**
     * The field and the nested type can both be named Companion because Java keeps field names and
     * type names in separate namespaces.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Passing null is enough: the marker is ignored and only gives this public constructor a
         * signature different from the private one it calls.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
