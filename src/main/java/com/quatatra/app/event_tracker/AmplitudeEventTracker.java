/*
 * Turns app actions into Amplitude analytics calls. Each public track method copies its arguments,
 * or an event model's getters, into a fresh JSONObject under fixed property names. It then hands
 * that object to the default Amplitude client with a fixed or caller-given event name. The set
 * methods write user properties or the user id instead of events. Calls share no state except the
 * static shared instance and the injected preferences, and only the API response tracker reads
 * those preferences, to filter status codes. init configures the client that every other method
 * reaches through Amplitude.getInstance().
 */
package com.quatatra.app.event_tracker;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents;
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.EventDelivery;
import com.quatatra.app.data.model.track_event_model.amplitude.OfferEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.PropertyEvent;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-event state: every tracking method builds its own JSONObject for each call, so
 * payloads from different screens never mix.
 */
public final class AmplitudeEventTracker{
    /**
     * Preferences source read only by trackAPIResponse, which takes from it the list of HTTP codes
     * to leave unlogged. It is public and also has a setter, so either route can fill it, and it
     * stays null until one of them does.
     */
    public PreferencesUtils sharedPreference;


    /**
     * The shared tracker for screens that are not injected: each instance the component builds
     * registers itself here, so getInstance returns one whose sharedPreference is injected.
     */
    private static AmplitudeEventTracker instance;

    /**
     * Every construction overwrites the static instance, so from then on getInstance hands out the
     * most recently built tracker and static callers stop seeing any earlier one.
     */
    public AmplitudeEventTracker() {
        instance = this;
    }

    /**
     * Creates a tracker only when none has ever been constructed. A tracker made here has no
     * preferences until setSharedPreference is called on it. synchronized covers the null check
     * and the creation.
     */
    public static synchronized AmplitudeEventTracker getInstance() {
        if (instance == null) {
            instance = new AmplitudeEventTracker();
        }
        return instance;
    }

    /**
     * On a tracker obtained from getInstance, this has to run before trackAPIResponse, because
     * that method reads the preferences without checking them for null.
     */
    public void setSharedPreference(PreferencesUtils sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    public PreferencesUtils getSharedPreference() {
        return sharedPreference;
    }

    /**
     * Property names written into events and user properties, kept private because only this class
     * builds payloads. Some keys share a value: PROPERTY_KEY_DELIVERY_YES_NO and
     * PROPERTY_KEY_TAPPED are both "Tapped", so both land under one property name. The private
     * VALUE strings are picked inside this class, for example the logged-in and registered labels.
     */
    private static final String
            PROPERTY_KEY_USER_OR_KEYWORD = "UserOrKeyword",
            PROPERTY_KEY_PHONE_NUMBER = "Phone Number",
            PROPERTY_KEY_CATEGORY_SLUG = "Category Slug",
            PROPERTY_KEY_SUB_CATEGORY_SLUG = "Sub Category Slug",
            PROPERTY_KEY_CITY = "City",
            PROPERTY_KEY_CATEGORY_ID = "Category ID",
            PROPERTY_KEY_SUBCATEGORY_ID = "Subcategory ID",
            PROPERTY_KEY_PRODUCT_ID = "Product ID",
            PROPERTY_KEY_TRACKING_NAME = "Tracking Name",
            PROPERTY_KEY_CAR_TYPE = "Car Type",
            PROPERTY_KEY_FASHION_TYPE = "Fashion Type",
            PROPERTY_KEY_PRICE = "Price",
            PROPERTY_KEY_USER_ID = "User ID",
            PROPERTY_KEY_AMOUNT = "Amount",
            PROPERTY_KEY_COIN = "Coin",
            PROPERTY_KEY_API_STATUS = "Api Status",
            PROPERTY_KEY_SOURCE = "Source",
            PROPERTY_KEY_STATUS = "Status",
            PROPERTY_KEY_PAYMENT_METHOD = "Payment Method",
            PROPERTY_KEY_AD_ID = "Ad Id",
            PROPERTY_KEY_BUMP_HISTORY = "Bump History",
            PROPERTY_KEY_PURCHASE_STATUS = "Purchase Status",
            PROPERTY_KEY_FREE_BUMP_STATUS = "Free Bump Status",
            PROPERTY_KEY_MEDIA = "Media",
            PROPERTY_KEY_DESTINATION = "Destination",
            PROPERTY_KEY_SHARE_TO_FB = "Share to Facebook",
            PROPERTY_KEY_IS_NEW_INSTALL = "Is new install",
            PROPERTY_KEY_SIGN_UP_METHOD = "Sign Up Method",
            PROPERTY_KEY_TAPPED = "Tapped",
            PROPERTY_KEY_LOGIN_ID = "Login ID",
            PROPERTY_KEY_LOGIN_METHOD = "Login Method",
            PROPERTY_VALUE_NOT_LOGGED_IN = "Not Logged In",
            PROPERTY_VALUE_ALREADY_LOGGED_IN = "Already Logged In",
            PROPERTY_VALUE_NOT_REGISTERED = "Not Registered",
            PROPERTY_VALUE_REGISTERED = "Registered",
            PROPERTY_KEY_REASON = "Reason",
            PROPERTY_KEY_ERROR_CODE = "Error Code",
            PROPERTY_KEY_IS_VERIFY_TYPE = "Code Auto Fill",
            PROPERTY_KEY_ONBOARDING_PAGE = "Onboarding Page",
            PROPERTY_KEY_CATEGORY = "Category",
            PROPERTY_KEY_REFERRER = "Referrer",
            PROPERTY_KEY_CAMPAIGN = "Campaign",
            PROPERTY_KEY_FAM_CAMPAIGN = "FAM - Campaign",
            PROPERTY_KEY_FAM_AD_SET = "FAM - Ad Set",
            PROPERTY_KEY_FAM_AD = "FAM - Ad",
            PROPERTY_KEY_FAM_CREATIVE = "FAM - Creative",
            PROPERTY_KEY_DESTINATION_VALUE = "Destination Value",
            PROPERTY_KEY_SHARE_SOURCE = "Share",
            PROPERTY_KEY_MEDIA_SOURCE = "Custom Media Source",
            PROPERTY_KEY_BUYER_ID_OPPOSITE_SIDE = "Buyer ID (Opposite Side User ID)",
            PROPERTY_KEY_SELLER_ID_OPPOSITE_SIDE = "Seller ID (Opposite Side User ID)",
            PROPERTY_KEY_FROM = "From",
            PROPERTY_KEY_SELECTED_LANGUAGE = "Selected Language",
            PROPERTY_KEY_CHOSEN_FONT = "Chosen Font",
            PROPERTY_KEY_SYSTEM_FONT = "System Font",
            PROPERTY_KEY_FONT_TYPE = "Font Type",
            PROPERTY_KEY_APP_NAME = "App Name",
            PROPERTY_KEY_CAMPAIGN_ID = "Campaign ID",
            PROPERTY_KEY_APP_OPEN_PUSH_NOTIFICATION_TYPE = "Push Notification Type",
            PROPERTY_KEY_STATUS_CODE = "Status Code",
            PROPERTY_KEY_HTTP_RESPONSE_CODE = "HTTP Response Code",
            PROPERTY_KEY_MINIMUM_PRICE = "Price Filter - Minimum",
            PROPERTY_KEY_MAXIMUM_PRICE = "Price Filter - Maximum",
            PROPERTY_KEY_REPORT_REASON = "Report Reason",
            PROPERTY_KEY_END_POINT = "End Point",
            PROPERTY_KEY_KEYWORD = "Keyword",
            PROPERTY_KEY_FAIL_RESPONSE_CODE = "Fail response code",
            PROPERTY_KEY_CUSTOM_CAR_MODEL = "Custom Model",
            PROPERTY_KEY_CUSTOM_CAR_BRAND = "Custom Brand",
            PROPERTY_KEY_MOTORBIKE_BRAND = "Motorbike Brand",
            PROPERTY_KEY_MOTORBIKE_MODEL = "Motorbike Model",
            PROPERTY_KEY_CUSTOM_MOTORBIKE_BRAND = "Custom Motorbike Brand",
            PROPERTY_KEY_CUSTOM_MOTORBIKE_MODEL = "Custom Motorbike Model",
            PROPERTY_KEY_CAR_BRAND = "Brand",
            PROPERTY_KEY_CAR_MODEL = "Model",
            PROPERTY_KEY_CONDITION = "Used/New",
            PROPERTY_KEY_PROPERTY_TYPE = "Property Type",
            PROPERTY_KEY_PROPERTY_AREA_UNIT_SELECTION = "Property Area Unit Selection",
            PROPERTY_KEY_PROPERTY_ROOM_TYPE_SELECTION = "Property Room Type Selection",
            PROPERTY_KEY_PROPERTY_HOSTEL_TYPE_SELECTION = "Property Hostel Type Selection",
            PROPERTY_KEY_PROPERTY_SELLER_TYPE = "Property Seller Type",
            PROPERTY_KEY_PROPERTY_MINIMUM_PRICE = "Property Select Minimum Price Filter",
            PROPERTY_KEY_PROPERTY_MAXIMUM_PRICE = "Property Select Maximum Price Filter",
            PROPERTY_KEY_PROPERTY_SALE_RENT_SELECTION = "Property For Sale/Rent Selection",
            PROPERTY_KEY_RECOMMENDATION_SOURCE = "Recommendation Source",
            PROPERTY_KEY_DO_NOT_ASK_AGAIN = "Do Not Ask Again Switch",
            PROPERTY_KEY_IS_PERSONALIZED_AD = "Is Personalized Ad",
            PROPERTY_KEY_IS_RECOMMENDED_AD = "Is Recommended Ad",
            PROPERTY_KEY_FAIL_REASON = "Fail Reason",
            PROPERTY_KEY_CHAT_ID = "Chat ID",
            PROPERTY_KEY_DELIVERY_SLUG = "Delivery Slug",
            PROPERTY_KEY_DELIVERY_QUANTITY = "Delivery Quantity",
            PROPERTY_KEY_DELIVERY_YES_NO = "Tapped",
            PROPERTY_KEY_SELLER_PHONE_NUMBER = "Seller Phone Number",
            PROPERTY_KEY_SELLER_NAME = "Seller Name",
            PROPERTY_KEY_PACKAGE_NAME = "Package",
            PROPERTY_KEY_PHONE_NUMBER_VERIFIED = "Phone Number Verified",
            PROPERTY_KEY_VERIFY_RESULT = "Result",
            PROPERTY_KEY_DID_REGISTER = "Did Register";

    /**
     * Public because callers pass these in as sources, statuses, event names or open types.
     * PROPERTY_KEY_PUSH_NOTI_CAMPAIGN_ID sits here too, and both trackOpenEvent and
     * trackGotPushNotification write it. The plain and V2 success/fail pairs differ only in
     * capitalisation, so the same outcome is recorded as a different string depending on which
     * constant a caller picks.
     */
    public static final String
            PROPERTY_KEY_PUSH_NOTI_CAMPAIGN_ID = "Push Notification Campaign ID",
            PROPERTY_VALUE_APP_OPEN_DEFERRED_DEEP_LINK = "deferred-deep-link",
            PROPERTY_VALUE_APP_OPEN_HTTP_DEEP_LINK = "http-deep-link",
            PROPERTY_VALUE_APP_OPEN_QUATATRA_DEEP_LINK = "quatatra-deep-link",
            PROPERTY_VALUE_APP_OPEN_PUSH_NOTIFICATION = "push",
            PROPERTY_VALUE_SHOW = "Show",
            PROPERTY_VALUE_HIDE = "Hide",
            PROPERTY_KEY_IS_ALREADY_LOGGED_IN = "Is Already Logged In",
            PROPERTY_VALUE_NEXT = "Next",
            PROPERTY_VALUE_SUCCESS = "success",
            PROPERTY_VALUE_FAIL = "fail",
            PROPERTY_VALUE_SUCCESS_V2 = "Success",
            PROPERTY_VALUE_FAIL_V2 = "Fail",
            PROPERTY_VALUE_SOURCE_APP_SETTING = "App setting",
            PROPERTY_VALUE_SOURCE_HOME = "Verify Phone Number - Existing User",
            PROPERTY_KEY_VIRTUAL_CATEGORY_ID = "Virtual Category ID",
            PROPERTY_VALUE_AD_DETAIL = "Ad detail",
            PROPERTY_KEY_PUSH_NOTIFICATION_TYPE = "Type",
            PROPERTY_VALUE_BEYOND_THE_LIMIT = "Beyond the limit",
            PROPERTY_VALUE_NOT_ENOUGH_COIN = "Not Enough Coins",
            PROPERTY_VALUE_NO_INTERNET = "No Internet Connection",
            PROPERTY_VALUE_FREE_AD_LIMIT = "Exceed Free Live Ads Limit",
            PROPERTY_VALUE_SING_UP_DUPLICATED_PHONE_NUMBER_FORGET_PASSWORD = "sign-up-duplicate-phone-number-forget-password",
            PROPERTY_VALUE_DUPLICATE_PHONE = "Duplicated Phone Number",
            PROPERTY_VALUE_NOT_REGISTERED_PHONE = "Not Registered Number And Request To Complete Mobile Phone Registration",
            PROPERTY_VALUE_SIGN_UP_METHOD_APP = "Register with Mobile",
            PROPERTY_VALUE_FORGET_PASSWORD_CHANGE_NEW_PASSWORD = "Forget Password - Change New Password",
            PROPERTY_VALUE_FORGET_PASSWORD_REQUEST_OTP = "Forget Password - Request OTP",
            PROPERTY_VALUE_FORGET_PASSWORD_VERIFY_OTP = "Forget Password - Verify OTP",
            PROPERTY_VALUE_BUMP_HISTORY = "New",
            PROPERTY_VALUE_DELIVERY_CALL_API = "Delivery - Call API",
            PROPERTY_VALUE_DELIVERY_CALL_API_SUCCESS = "Delivery - Call API Success",
            PROPERTY_VALUE_DELIVERY_CALL_API_FAIL = "Delivery - Call API Fail",
            PROPERTY_VALUE_DELIVERY_SELLER_REQUEST_DELIVERY_BUTTON = "Delivery - Seller Request Delivery Button",
            PROPERTY_VALUE_DELIVERY_REQUEST_CONFIRM_BUTTON = "Delivery -  Request Confirm Button",
            PROPERTY_VALUE_SOURCE_EDIT_PROFILE = "Edit Profile",
            PROPERTY_VALUE_SOURCE_COIN_PURCHASE = "Coin Purchase",
            PROPERTY_VALUE_SOURCE_AD_INSERT = "Ad Insert - Request Phone Number Verification Alert",
            PROPERTY_VALUE_SOURCE_ACCOUNT_REGISTER_WITH_PHONE = "Account Register With Phone Number",
            PROPERTY_VALUE_SOURCE_ACCOUNT_REGISTER_WITH_FACEBOOK = "Account Register With Facebook",
            PROPERTY_VALUE_SOURCE_FRIEND_INVITE = "Friend invite",
            PROPERTY_VALUE_SKIP = "Skip",
            PROPERTY_VALUE_OK = "Ok",
            PROPERTY_VALUE_SIGN_UP_METHOD_FACEBOOK = "Register with Facebook",
            PROPERTY_VALUE_HTTP_RESPONSE_SUCCESS_CODE = "200",
            PROPERTY_VALUE_PROPERTY_AREA_SQUARE_FEET = "Square Feet",
            PROPERTY_VALUE_PROPERTY_AREA_LENGTH_WIDTH = "Length*Width",
            PROPERTY_VALUE_FB_ISB_BAN = "ISP Bans Facebook",
            PROPERTY_VALUE_VIBER = "Viber",
            PROPERTY_VALUE_FACEBOOK = "Facebook",
            PROPERTY_VALUE_MESSENGER = "Messenger",
            PROPERTY_VALUE_PROFILE = "Profile",
            PROPERTY_VALUE_LOG_IN_METHOD_FACEBOOK = "facebook",
            PROPERTY_VALUE_LOG_IN_METHOD_APP = "app_login",
            PROPERTY_VALUE_START = "Start",
            PROPERTY_VALUE_MYANMAR = "Myanmar",
            PROPERTY_VALUE_ENGLISH = "English",
            PROPERTY_VALUE_ZAWGYI = "Zawgyi",
            PROPERTY_VALUE_UNICODE = "Unicode";

    /**
     * Snake-case user property names, unlike the spaced keys above.
     * setUserPropertyLastViewCategory and its Two variant write them, and each call replaces the
     * value already on the profile.
     */
    private static final String PROPERTY_KEY_LAST_VIEW_CATEGORY =
            "last_viewed_item_category";
    private static final String PROPERTY_KEY_LAST_VIEW_CATEGORY_TWO =
            "last_viewed_item_category_slug2";

    /**
     * Configures the default Amplitude client; the tracker holds no client reference of its own.
     * enableForegroundTracking takes the Application so that sessions follow the app's activities
     * moving between foreground and background.
     */
    public void init(String apiKey, Context context, Application app) {
        Amplitude.getInstance()
                .initialize(context, apiKey)
                .enableForegroundTracking(app);
    }

    /**
     * Stores the UI language as a user property, not an event: true writes "Myanmar", false writes
     * "English", replacing the profile's previous value.
     */
    public void setSelectedLanguageUserProperty(boolean isMyanmar) {
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_SELECTED_LANGUAGE,
                    isMyanmar ? PROPERTY_VALUE_MYANMAR : PROPERTY_VALUE_ENGLISH);
        } catch (JSONException ignored) {
        }
        // org.json throws from put only for a null name or a non-finite number, so the catch above
        // cannot fire for this fixed key and string value, and the update is always sent.
        Amplitude.getInstance().setUserProperties(event);
    }

    /**
     * Copies the phone number onto the user's profile. On Android, put with a null value removes
     * the key, so a null number leaves the object empty and no number is written.
     */
    public void setUserPropertiesPhoneNumber(String phoneNumber) {
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(event);
    }

    /**
     * Verification state is stored as caller-chosen text rather than a boolean. The same null rule
     * as the phone number applies.
     */
    public void setUserPropertiesPhoneNumberVerified(String phoneNumberVerified) {
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_PHONE_NUMBER_VERIFIED, phoneNumberVerified);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(event);
    }

    /**
     * Chosen font and system font are two separate properties, so both values sit side by side on
     * the profile.
     */
    public void setUserPropertiesChosenFont(String chosenFont){
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_CHOSEN_FONT, chosenFont);
        } catch (JSONException ignored) {}
        Amplitude.getInstance().setUserProperties(event);
    }

    /**
     * Same pattern as the chosen font under its own key; a null value leaves the object empty.
     */
    public void setUserPropertiesSystemFont(String systemFont){
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_SYSTEM_FONT, systemFont);
        } catch (JSONException ignored) {}
        Amplitude.getInstance().setUserProperties(event);
    }
    // region: Setup
    public void setUserPropertyLastViewCategory(String category) {
        // Each call overwrites last_viewed_item_category, so the profile holds only the latest
        // category passed in and keeps no history.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_LAST_VIEW_CATEGORY, category);
        } catch (JSONException ignored) {}
        Amplitude.getInstance().setUserProperties(event);
    }

    /**
     * Same overwrite rule under the slug2 key, so this value changes independently of the one
     * above.
     */
    public void setUserPropertyLastViewCategoryTwo(String category) {
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_LAST_VIEW_CATEGORY_TWO, category);
        } catch (JSONException ignored) {}
        Amplitude.getInstance().setUserProperties(event);
    }

    /**
     * Later events from the shared client carry this id until it is replaced or cleared.
     */
    public void setUserId(String userId) {
        Amplitude.getInstance().setUserId(userId);
    }

    /**
     * Clears the id by routing null through setUserId, so anything added to setUserId also runs on
     * clear.
     */
    public void removeUserId(){
        setUserId(null);
    }

    // endregion

    // region: EVENTS
    public void trackDealContactSeller(
            String categorySlug, String categoryId,
            String subCategorySlug, String subcategoryId, String price, String propertyType,
            String propertySellerType, String isRecommendedAd, boolean isPersonalizedAd ){
        // Builds the "Deal - Contact Seller" payload. Each string is added only when
        // TextUtils.isEmpty is false, meaning neither null nor "", so absent fields leave no key.
        // isRecommendedAd arrives as ready-made text and is forwarded unchanged.
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(categorySlug)) event.put(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
            if(!TextUtils.isEmpty(categoryId)) event.put(PROPERTY_KEY_CATEGORY_ID, categoryId);
            if(!TextUtils.isEmpty(subCategorySlug)) event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
            if(!TextUtils.isEmpty(subcategoryId)) event.put(PROPERTY_KEY_SUBCATEGORY_ID, subcategoryId);
            if(!TextUtils.isEmpty(price)) event.put(PROPERTY_KEY_PRICE, price);
            if(!TextUtils.isEmpty(propertyType)) event.put(PROPERTY_KEY_PROPERTY_TYPE, propertyType);
            if(!TextUtils.isEmpty(propertySellerType)) event.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, propertySellerType);
            if(!TextUtils.isEmpty(isRecommendedAd)) event.put(PROPERTY_KEY_IS_RECOMMENDED_AD, isRecommendedAd);
            // Always present because the flag is a primitive: true becomes "Yes" and false becomes
            // "No", the same format trackAdViewEvent and trackDealEvents use for this key.
            event.put(PROPERTY_KEY_IS_PERSONALIZED_AD, isPersonalizedAd ? "Yes" : "No");
        } catch (JSONException ignored) {}
        // Logged after the catch, so if a put had failed the event would still go out with the
        // keys added so far.
        Amplitude.getInstance().logEvent("Deal - Contact Seller", event);
    }

    public void trackPaymentSubmit(
            String api_status,
            String coin,
            String amount
    ) {
        // Bump payment submit carries API status, coin and amount as strings; each is optional and
        // dropped when null or empty.
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(api_status)) event.put(PROPERTY_KEY_API_STATUS, api_status);
            if(!TextUtils.isEmpty(coin)) event.put(PROPERTY_KEY_COIN, coin);
            if(!TextUtils.isEmpty(amount)) event.put(PROPERTY_KEY_AMOUNT, amount);
        } catch (JSONException e) {
            // Unlike the silent catches elsewhere, a failure here is printed, and the event is
            // still logged below.
            e.printStackTrace();

        }
        Amplitude.getInstance().logEvent("Bump - Payment Submit", event);
    }

    public void trackSelectCoinPackage(String packageName, String amount) {
        JSONObject event = new JSONObject();
        try {
            // The package name is prefixed before sending, so packageName "100" is stored as
            // Package "Coin100". The amount is forwarded as a plain string.
            if(!TextUtils.isEmpty(packageName)) event.put(PROPERTY_KEY_PACKAGE_NAME,"Coin"+packageName);
            if(!TextUtils.isEmpty(amount)) event.put(PROPERTY_KEY_AMOUNT, amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Select Coin Package", event);
    }

    public void trackClickBuyCoin() {
        // Takes no input, so the event carries an empty property object.
        Amplitude.getInstance().logEvent("Bump - Click Buy", new JSONObject());
    }


    /**
     * Records the selected payment method; a null or empty method still logs the event, just
     * without the key.
     */
    public void trackSelectBankPayment(
            String paymentMethod
    ) {
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(paymentMethod)) event.put(PROPERTY_KEY_PAYMENT_METHOD, paymentMethod);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        Amplitude.getInstance().logEvent("Bump - Payment Select", event);
    }

    public void trackSendMessageStartEvent() {
        // Logs by name only through the one-argument logEvent overload, so no property object is
        // built.
        Amplitude.getInstance().logEvent("Deal - Send Message Start");
    }

    public void trackAdInsertStartEvent() {
        // Name-only event, the same form as the send-message start above.
        Amplitude.getInstance().logEvent("Ad - Insert Start");
    }

    public void trackBumpConfirmButtonClick(
            String status,
            String source,
            String coin,
            String category_id,
            String category_slug,
            String sub_category_slug
    ){
        // Six optional strings, each mapped to its own key and dropped when null or empty. Coin is
        // a string here, whereas trackPurchaseBump sends coin as a number.
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(source)) event.put(PROPERTY_KEY_SOURCE, source);
            if(!TextUtils.isEmpty(status)) event.put(PROPERTY_KEY_STATUS, status);
            if(!TextUtils.isEmpty(coin)) event.put(PROPERTY_KEY_COIN, coin);
            if(!TextUtils.isEmpty(category_id)) event.put(PROPERTY_KEY_CATEGORY_ID, category_id);
            if(!TextUtils.isEmpty(category_slug)) event.put(PROPERTY_KEY_CATEGORY_SLUG, category_slug);
            if(!TextUtils.isEmpty(sub_category_slug)) event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, sub_category_slug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click Bump Confirm",event);

    }

    public void trackFontSelectionEvent(String fontType){
        JSONObject event = new JSONObject();
        try {
            // Written without a guard: a null font type removes the key, while "" is sent as an
            // empty value.
            event.put(PROPERTY_KEY_FONT_TYPE,fontType);
        } catch (JSONException e) {}
        Amplitude.getInstance().logEvent("Font Selection",event);
    }

    public void trackInterestedCategorySelect(String categorySlug) {
        JSONObject event = new JSONObject();
        try {
            // Adds the slug only when present, so a null slug still produces the event with no
            // properties.
            if (!TextUtils.isEmpty(categorySlug))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Interested Categories - Select", event);
    }

    public void trackClickChatButton(Boolean isAlreadyLoggedIn, Boolean didRegister) {
        // The Boolean wrappers give three states: null leaves the key out, and true or false map
        // to the logged-in and registered labels. For example, (true, null) sends only Is Already
        // Logged In = "Already Logged In".
        JSONObject event = new JSONObject();
        try {
            if (isAlreadyLoggedIn != null) {
                event.put(PROPERTY_KEY_IS_ALREADY_LOGGED_IN,
                        isAlreadyLoggedIn ? PROPERTY_VALUE_ALREADY_LOGGED_IN : PROPERTY_VALUE_NOT_LOGGED_IN);
            }
            if (didRegister != null) {
                event.put(PROPERTY_KEY_DID_REGISTER,
                        didRegister ? PROPERTY_VALUE_REGISTERED : PROPERTY_VALUE_NOT_REGISTERED);
            }
            // This logEvent sits inside the try, unlike methods that log after the catch, so a
            // thrown put would skip the event entirely.
            Amplitude.getInstance().logEvent("Click Chat Button", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackClickViewChatButton(Boolean isAlreadyLoggedIn, Boolean didRegister) {
        // Same three-state mapping as trackClickChatButton under a different event name; changing
        // a label mapping means changing both methods.
        JSONObject event = new JSONObject();
        try {
            if (isAlreadyLoggedIn != null) {
                event.put(PROPERTY_KEY_IS_ALREADY_LOGGED_IN,
                        isAlreadyLoggedIn ? PROPERTY_VALUE_ALREADY_LOGGED_IN : PROPERTY_VALUE_NOT_LOGGED_IN);
            }
            if (didRegister != null) {
                event.put(PROPERTY_KEY_DID_REGISTER,
                        didRegister ? PROPERTY_VALUE_REGISTERED : PROPERTY_VALUE_NOT_REGISTERED);
            }
            Amplitude.getInstance().logEvent("Click View Chat Button", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackClickContactToAdmin() {
        // Fixed event name with an empty property object; the cancel method below and
        // trackShowContactToAdminDialog follow the same form.
        Amplitude.getInstance().logEvent("Verification Fail - Click Contact Admin", new JSONObject());
    }

    public void trackClickContactToAdminCancel() {
        Amplitude.getInstance().logEvent("Verification Fail - Cancel", new JSONObject());
    }

    public void trackShowVirtualCategory(String categoryId) {
        JSONObject event = new JSONObject();
        try {
            // The id is put without a guard, so null drops the key but "" is sent. Logging sits
            // inside the try.
            event.put(PROPERTY_KEY_VIRTUAL_CATEGORY_ID, categoryId);
            Amplitude.getInstance().logEvent("Show Virtual Category", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackClickVirtualCategory(String categoryId) {
        JSONObject event = new JSONObject();
        try {
            // Uses the same Virtual Category ID key as trackShowVirtualCategory, so show and click
            // events share one property.
            event.put(PROPERTY_KEY_VIRTUAL_CATEGORY_ID, categoryId);
            Amplitude.getInstance().logEvent("Click Virtual Category", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackSearch(boolean isUser) {
        JSONObject event = new JSONObject();
        try {
            // Maps the flag to one of two fixed strings: true sends "user" and false sends
            // "keyword" under UserOrKeyword.
            event.put(PROPERTY_KEY_USER_OR_KEYWORD, isUser ? "user" : "keyword");
            Amplitude.getInstance().logEvent("Search", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackDeliveryService(String eventName, EventDelivery eventDelivery) {
        // The caller names the event, for example with the public Delivery constants. Fields are
        // only null-checked, not checked for emptiness, so "" values are sent. eventDelivery
        // itself must be non-null because its getters are called directly.
        JSONObject event = new JSONObject();
        try {
            if (eventDelivery.getProductId() != null) {
                event.put(PROPERTY_KEY_PRODUCT_ID, eventDelivery.getProductId());
            }

            if (eventDelivery.getSellerName() != null) {
                event.put(PROPERTY_KEY_SELLER_NAME, eventDelivery.getSellerName());
            }

            if (eventDelivery.getSellerPhoneNumber() != null) {
                event.put(PROPERTY_KEY_SELLER_PHONE_NUMBER, eventDelivery.getSellerPhoneNumber());
            }

            if (eventDelivery.getDeliverySlug() != null) {
                event.put(PROPERTY_KEY_DELIVERY_SLUG, eventDelivery.getDeliverySlug());
            }

            if (eventDelivery.getQuantity() != null) {
                event.put(PROPERTY_KEY_DELIVERY_QUANTITY, eventDelivery.getQuantity());
            }

            if (eventDelivery.getPrice() != null) {
                event.put(PROPERTY_KEY_PRICE, eventDelivery.getPrice());
            }

        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(eventName, event);
    }

    public void trackDeliveryPopupYesNo(EventDelivery eventDelivery) {
        // Shares the seller, slug and price fields with trackDeliveryService but leaves out
        // product id and quantity, and adds the yes/no answer.
        JSONObject event = new JSONObject();
        try {
            if (eventDelivery.getSellerName() != null) {
                event.put(PROPERTY_KEY_SELLER_NAME, eventDelivery.getSellerName());
            }

            if (eventDelivery.getSellerPhoneNumber() != null) {
                event.put(PROPERTY_KEY_SELLER_PHONE_NUMBER, eventDelivery.getSellerPhoneNumber());
            }

            if (eventDelivery.getDeliverySlug() != null) {
                event.put(PROPERTY_KEY_DELIVERY_SLUG, eventDelivery.getDeliverySlug());
            }

            if (eventDelivery.getPrice() != null) {
                event.put(PROPERTY_KEY_PRICE, eventDelivery.getPrice());
            }

            // Not null-checked: a null answer removes the "Tapped" key instead of sending a
            // placeholder.
            event.put(PROPERTY_KEY_DELIVERY_YES_NO, eventDelivery.getYesNo());

        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Delivery - Popup Yes/No", event);
    }

    public void trackClickSaveButtonSaveDraftPaymentReceipt(){
        // The three draft-receipt methods here log name-only events for the alert and its two
        // buttons.
        Amplitude.getInstance().logEvent("Buy Coin - Draft Payment Receipt Submit - Click Save");
    }

    public void trackClickCancelButtonAlertSaveDraftPaymentReceipt(){
        Amplitude.getInstance().logEvent("Buy Coin - Draft Payment Receipt Submit - Click Cancel");
    }

    public void trackShowAlertSaveDraftPaymentReceipt(){
        Amplitude.getInstance().logEvent("Buy Coin - Draft Payment Receipt Submit - Show Alert");
    }

    public void trackShowBlackListUserAlert() {
        // Name-only event with no properties.
        Amplitude.getInstance().logEvent("Blacklist - Show Blacklist User Alert");
    }

    public void trackClickVerifyButtonToBuyCoin() {
        // One name-only event per button of the force-verify prompt on the coin purchase path; the
        // cancel method below is its pair.
        Amplitude.getInstance().logEvent("Buy Coin - Force Verify Phone Number - Verify Click");
    }

    public void trackClickCancelButtonToBuyCoin() {
        Amplitude.getInstance().logEvent("Buy Coin - Force Verify Phone Number - Cancel Click");
    }

    public void trackAdInsertFail(
            String failReason,
            String category,
            String category_slug
    ){
        // The category argument is written under Category ID, not Category, so callers pass an id
        // here. All three fields are optional.
        JSONObject event = new JSONObject();
        try {
            if(! TextUtils.isEmpty(failReason))event.put(PROPERTY_KEY_FAIL_REASON,failReason);
            if(! TextUtils.isEmpty(category))event.put(PROPERTY_KEY_CATEGORY_ID,category);
            if(! TextUtils.isEmpty(category_slug))event.put(PROPERTY_KEY_CATEGORY_SLUG,category_slug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Fail",event);
    }

    public void adInsertShowShareAlert() {
        // Starts the share-request sequence after ad insert; the share and cancel methods below
        // record the user's choice.
        Amplitude.getInstance().logEvent("Ad Insert - Request To Share - Show Alert", new JSONObject());
    }

    public void adInsertShareAlertClickShare(String appName) {
        JSONObject event = new JSONObject();
        try {
            // App name is optional, so a share with no app name still logs the event.
            if (!TextUtils.isEmpty(appName)) event.put(PROPERTY_KEY_APP_NAME, appName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request To Share - Share", event);
    }

    public void adInsertShareAlertClickCancel(boolean doNotAsk) {
        JSONObject event = new JSONObject();
        try {
            // The checkbox state is always sent as "On" or "Off", so cancels with and without the
            // do-not-ask flag can be told apart.
            event.put(PROPERTY_KEY_DO_NOT_ASK_AGAIN, doNotAsk ? "On" : "Off");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request To Share - Cancel", event);
    }

    public void adInsertVerifyPhoneNumberShowAlert() {
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Show Alert", new JSONObject());
    }

    public void adInsertVerifyPhoneNumberClickSkip() {
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Click Skip", new JSONObject());
    }

    public void adInsertVerifyPhoneNumberClickCancel(String skip) {
        JSONObject event = new JSONObject();
        try {
            // Uses the literal key "Skip", the same text as PROPERTY_VALUE_SKIP. There is no
            // guard, so a null skip leaves the event with no properties.
            event.put("Skip", skip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Click Cancel", event);
    }

    public void adInsertVerifyPhoneNumberClickVerify(String skip) {
        JSONObject event = new JSONObject();
        try {
            // Mirrors the cancel variant under the verify event name; both take the same skip
            // string.
            event.put("Skip", skip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Click Verify", event);
    }

    public void trackShareAppEvent() {
        // The event name string ends with a space, and that space is part of the name Amplitude
        // records.
        Amplitude.getInstance().logEvent("Share - App Download Link ", new JSONObject());
    }

    public void trackShareAppViaEvent(String appName, String recommendationSource) {

        JSONObject event = new JSONObject();
        try {
            // recommendationSource is written under Source, not Recommendation Source, so it
            // groups with other Source values.
            if(! TextUtils.isEmpty(appName))event.put(PROPERTY_KEY_APP_NAME, appName);
            if(! TextUtils.isEmpty(recommendationSource))event.put(PROPERTY_KEY_SOURCE, recommendationSource);
        } catch (JSONException ignored) { }
        Amplitude.getInstance().logEvent("Share - App Download Link Via AppName", event);
    }

    public void trackViewStatusButtonClick(String status){
        JSONObject event = new JSONObject();
        try{
            // The status argument is written under the Source key, not under Status.
            if(!TextUtils.isEmpty(status)) event.put(PROPERTY_KEY_SOURCE,status);
        } catch (JSONException e){
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click View Status", event);
    }

    public void trackAddNewCarModelEvent() {
        // Name-only event; the motorbike variant below has the same form.
        Amplitude.getInstance().logEvent("Ad Insert - Add New Car Model Click");
    }

    public void trackAddNewMotorbikeModelEvent() {
        Amplitude.getInstance().logEvent("Ad Insert - Add New Motorbike Model Click");
    }

    public void trackBumpBuyCoinButtonClick(){
        // Empty property object.
        Amplitude.getInstance().logEvent("Bump - Click Buy Coin", new JSONObject());
    }

    public void trackAdsInsertEvent(AdInsertEvent adInsertEvent) {
        // Flattens an AdInsertEvent into the "Ad - Insert" payload. Top-level strings are skipped
        // when null or empty. The motorbike and property sub-objects are read only when present,
        // so ads without them simply lack those keys. City id goes under City.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adInsertEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, adInsertEvent.getUsedNew());

            if (!TextUtils.isEmpty(adInsertEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, adInsertEvent.getCityId());

            if (!TextUtils.isEmpty(adInsertEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, adInsertEvent.getCategoryId());

            if (!TextUtils.isEmpty(adInsertEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, adInsertEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(adInsertEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, adInsertEvent.getProductId());

            if (!TextUtils.isEmpty(adInsertEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, adInsertEvent.getTrackingName());

            if (!TextUtils.isEmpty(adInsertEvent.getFashionType()))
                event.put(PROPERTY_KEY_FASHION_TYPE, adInsertEvent.getFashionType());

            if (!TextUtils.isEmpty(adInsertEvent.getPrice())) {
                // When the price has a decimal point, strips trailing zeros and a bare dot at the
                // end before sending. For
                // example "1200.00" becomes "1200" and "2500.50" becomes "2500.5". Only this
                // insert event rewrites the price; the delete, view, sold, offer and deal events
                // send it as given.
                String priceWithoutZero = adInsertEvent.getPrice().contains(".") ? adInsertEvent.getPrice().replaceAll("\\.?0*$","") : adInsertEvent.getPrice();
                // The contains(".") check is what protects whole numbers: run on "1000", the same
                // regex would strip it to "1".
                event.put(PROPERTY_KEY_PRICE, priceWithoutZero);
            }

            if (!TextUtils.isEmpty(adInsertEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, adInsertEvent.getCategorySlug());

            if (!TextUtils.isEmpty(adInsertEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, adInsertEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(adInsertEvent.getBrand()))
                event.put(PROPERTY_KEY_CAR_BRAND, adInsertEvent.getBrand());

            if (!TextUtils.isEmpty(adInsertEvent.getCustomBrand()))
                event.put(PROPERTY_KEY_CUSTOM_CAR_BRAND, adInsertEvent.getCustomBrand());

            if (!TextUtils.isEmpty(adInsertEvent.getModel()))
                event.put(PROPERTY_KEY_CAR_MODEL, adInsertEvent.getModel());

            if (!TextUtils.isEmpty(adInsertEvent.getCustomModel()))
                event.put(PROPERTY_KEY_CUSTOM_CAR_MODEL, adInsertEvent.getCustomModel());

            // All four motorbike fields live in one nested object and are skipped together when it
            // is absent.
            if (adInsertEvent.getMotorbikeProperty() != null) {
                if (!TextUtils.isEmpty(adInsertEvent.getMotorbikeProperty().getMotorbikeBrand()))
                    event.put(PROPERTY_KEY_MOTORBIKE_BRAND, adInsertEvent.getMotorbikeProperty().getMotorbikeBrand());

                if (!TextUtils.isEmpty(adInsertEvent.getMotorbikeProperty().getMotorbikeModel()))
                    event.put(PROPERTY_KEY_MOTORBIKE_MODEL, adInsertEvent.getMotorbikeProperty().getMotorbikeModel());

                if (!TextUtils.isEmpty(adInsertEvent.getMotorbikeProperty().getMotorbikeCustomBrand()))
                    event.put(PROPERTY_KEY_CUSTOM_MOTORBIKE_BRAND, adInsertEvent.getMotorbikeProperty().getMotorbikeCustomBrand());

                if (!TextUtils.isEmpty(adInsertEvent.getMotorbikeProperty().getMotorbikeCustomModel()))
                    event.put(PROPERTY_KEY_CUSTOM_MOTORBIKE_MODEL, adInsertEvent.getMotorbikeProperty().getMotorbikeCustomModel());

            }


            // Only a null check, so any non-null value of the share flag is sent as returned.
            if (adInsertEvent.getShareToFbOnOff() != null)
                event.put(PROPERTY_KEY_SHARE_TO_FB, adInsertEvent.getShareToFbOnOff());

            // Each property block checks getAdInsertProperty for null again before reading it. The
            // five blocks are independent, so any one can be removed without touching the others.
            if(adInsertEvent.getAdInsertProperty() != null) {
                if (! TextUtils.isEmpty(adInsertEvent.getAdInsertProperty().getPropertyType()))
                    event.put(PROPERTY_KEY_PROPERTY_TYPE, adInsertEvent.getAdInsertProperty().getPropertyType());
            }

            if(adInsertEvent.getAdInsertProperty() != null) {
                if (! TextUtils.isEmpty(adInsertEvent.getAdInsertProperty().getPropertySellerType()))
                    event.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, adInsertEvent.getAdInsertProperty().getPropertySellerType());
            }

            if(adInsertEvent.getAdInsertProperty() != null) {
                if (! TextUtils.isEmpty(adInsertEvent.getAdInsertProperty().getPropertyArea()))
                    event.put(PROPERTY_KEY_PROPERTY_AREA_UNIT_SELECTION, adInsertEvent.getAdInsertProperty().getPropertyArea());
            }

            if(adInsertEvent.getAdInsertProperty() != null) {
                if (! TextUtils.isEmpty(adInsertEvent.getAdInsertProperty().getRoomType()))
                    event.put(PROPERTY_KEY_PROPERTY_ROOM_TYPE_SELECTION, adInsertEvent.getAdInsertProperty().getRoomType());
            }

            if(adInsertEvent.getAdInsertProperty() != null) {
                if (! TextUtils.isEmpty(adInsertEvent.getAdInsertProperty().getHostelType()))
                    event.put(PROPERTY_KEY_PROPERTY_HOSTEL_TYPE_SELECTION, adInsertEvent.getAdInsertProperty().getHostelType());
            }

        } catch (JSONException ignored) {
        }

        // Logged after the catch, so a failed put would still send the keys gathered so far.
        Amplitude.getInstance().logEvent("Ad - Insert", event);
    }

    public void trackAdsDeleteEvent(AdDeleteEvent adDeleteEvent) {

        // Maps the same ad fields as the insert event, but adds Car Type, reads property type and
        // seller type directly from the model, and forwards the price unchanged.
        JSONObject event = new JSONObject();

        try {
            if (!TextUtils.isEmpty(adDeleteEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, adDeleteEvent.getUsedNew());

            if (!TextUtils.isEmpty(adDeleteEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, adDeleteEvent.getCityId());

            if (!TextUtils.isEmpty(adDeleteEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, adDeleteEvent.getCategoryId());

            if (!TextUtils.isEmpty(adDeleteEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, adDeleteEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(adDeleteEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, adDeleteEvent.getProductId());

            if (!TextUtils.isEmpty(adDeleteEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, adDeleteEvent.getTrackingName());

            if (!TextUtils.isEmpty(adDeleteEvent.getCarType()))
                event.put(PROPERTY_KEY_CAR_TYPE, adDeleteEvent.getCarType());

            if (!TextUtils.isEmpty(adDeleteEvent.getFashionType()))
                event.put(PROPERTY_KEY_FASHION_TYPE, adDeleteEvent.getFashionType());

            if (!TextUtils.isEmpty(adDeleteEvent.getPrice()))
                event.put(PROPERTY_KEY_PRICE, adDeleteEvent.getPrice());

            if (!TextUtils.isEmpty(adDeleteEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, adDeleteEvent.getCategorySlug());

            if (!TextUtils.isEmpty(adDeleteEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, adDeleteEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(adDeleteEvent.getPropertyType()))
                event.put(PROPERTY_KEY_PROPERTY_TYPE, adDeleteEvent.getPropertyType());

            if (!TextUtils.isEmpty(adDeleteEvent.getPropertySellerType()))
                event.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, adDeleteEvent.getPropertySellerType());

        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Ad - Delete", event);
    }

    public void trackAdEdit(String status) {
        JSONObject event = new JSONObject();
        try {
            // Edit outcome goes under Status; a null or empty status logs a bare "Ad - Edit".
            if (!TextUtils.isEmpty(status)) event.put(PROPERTY_KEY_STATUS, status);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Ad - Edit", event);

    }

    public void trackAdViewEvent(AdViewEvent adViewEvent) {
        // Uses the delete event's fields plus Recommendation Source. Is Personalized Ad is always
        // sent as "Yes" or "No" because isPersonalizedAd returns a primitive.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adViewEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, adViewEvent.getUsedNew());

            if (!TextUtils.isEmpty(adViewEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, adViewEvent.getCityId());

            if (!TextUtils.isEmpty(adViewEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, adViewEvent.getCategoryId());

            if (!TextUtils.isEmpty(adViewEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, adViewEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(adViewEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, adViewEvent.getProductId());

            if (!TextUtils.isEmpty(adViewEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, adViewEvent.getTrackingName());

            if (!TextUtils.isEmpty(adViewEvent.getCarType()))
                event.put(PROPERTY_KEY_CAR_TYPE, adViewEvent.getCarType());

            if (!TextUtils.isEmpty(adViewEvent.getFashionType()))
                event.put(PROPERTY_KEY_FASHION_TYPE, adViewEvent.getFashionType());

            if (!TextUtils.isEmpty(adViewEvent.getPrice()))
                event.put(PROPERTY_KEY_PRICE, adViewEvent.getPrice());

            if (!TextUtils.isEmpty(adViewEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, adViewEvent.getCategorySlug());

            if (!TextUtils.isEmpty(adViewEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, adViewEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(adViewEvent.getPropertyType()))
                event.put(PROPERTY_KEY_PROPERTY_TYPE, adViewEvent.getPropertyType());

            if (!TextUtils.isEmpty(adViewEvent.getPropertySellerType()))
                event.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, adViewEvent.getPropertySellerType());

            if (!TextUtils.isEmpty(adViewEvent.getRecommendationSource()))
                event.put(PROPERTY_KEY_RECOMMENDATION_SOURCE, adViewEvent.getRecommendationSource());

            event.put(PROPERTY_KEY_IS_PERSONALIZED_AD, adViewEvent.isPersonalizedAd() ? "Yes" : "No");

        } catch (JSONException ignored) {

        }

        Amplitude.getInstance().logEvent("Ad - View", event);
    }

    public void trackAdViewListEvent(AdViewListEvent adViewListEvent) {
        // The list-view payload describes the search, not one ad: keyword plus the general minimum
        // and maximum price filters. An attached PropertyEvent adds property filters under their
        // own keys, so a property search can carry both price ranges at once.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adViewListEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, adViewListEvent.getUsedNew());

            if (!TextUtils.isEmpty(adViewListEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, adViewListEvent.getCityId());

            if (!TextUtils.isEmpty(adViewListEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, adViewListEvent.getCategoryId());

            if (!TextUtils.isEmpty(adViewListEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, adViewListEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(adViewListEvent.getKeyword()))
                event.put(PROPERTY_KEY_KEYWORD, adViewListEvent.getKeyword());

            if (!TextUtils.isEmpty(adViewListEvent.getCarType()))
                event.put(PROPERTY_KEY_CAR_TYPE, adViewListEvent.getCarType());

            if (!TextUtils.isEmpty(adViewListEvent.getFashionType()))
                event.put(PROPERTY_KEY_FASHION_TYPE, adViewListEvent.getFashionType());

            if (!TextUtils.isEmpty(adViewListEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, adViewListEvent.getTrackingName());

            if (!TextUtils.isEmpty(adViewListEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, adViewListEvent.getCategorySlug());

            if (!TextUtils.isEmpty(adViewListEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, adViewListEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(adViewListEvent.getMinimumPrice()))
                event.put(PROPERTY_KEY_MINIMUM_PRICE, adViewListEvent.getMinimumPrice());

            if (!TextUtils.isEmpty(adViewListEvent.getMaximumPrice()))
                event.put(PROPERTY_KEY_MAXIMUM_PRICE, adViewListEvent.getMaximumPrice());

            // Read once into a local so each nested field is taken from the same object.
            PropertyEvent propertyEvent = adViewListEvent.getPropertyEvent();
            if (propertyEvent != null) {
                if (!TextUtils.isEmpty(propertyEvent.getPropertyType()))
                    event.put(PROPERTY_KEY_PROPERTY_TYPE, propertyEvent.getPropertyType());
                if (!TextUtils.isEmpty(propertyEvent.getSellerType()))
                    event.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, propertyEvent.getSellerType());
                if (!TextUtils.isEmpty(propertyEvent.getMinPrice()))
                    event.put(PROPERTY_KEY_PROPERTY_MINIMUM_PRICE, propertyEvent.getMinPrice());
                if (!TextUtils.isEmpty(propertyEvent.getMaxPrice()))
                    event.put(PROPERTY_KEY_PROPERTY_MAXIMUM_PRICE, propertyEvent.getMaxPrice());
                if (!TextUtils.isEmpty(propertyEvent.getSelectionType()))
                    event.put(PROPERTY_KEY_PROPERTY_SALE_RENT_SELECTION, propertyEvent.getSelectionType());
            }

        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Ad - View List", event);
    }

    public void trackMarkAsSoldEvent(AdMaskAsSoldEvent adMaskAsSoldEvent) {

        // Uses the view event's ad fields without the recommendation and personalisation keys, and
        // adds an optional Source taken from the model.
        JSONObject event = new JSONObject();

        try {
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, adMaskAsSoldEvent.getUsedNew());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, adMaskAsSoldEvent.getCityId());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, adMaskAsSoldEvent.getCategoryId());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, adMaskAsSoldEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, adMaskAsSoldEvent.getProductId());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, adMaskAsSoldEvent.getTrackingName());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCarType()))
                event.put(PROPERTY_KEY_CAR_TYPE, adMaskAsSoldEvent.getCarType());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getFashionType()))
                event.put(PROPERTY_KEY_FASHION_TYPE, adMaskAsSoldEvent.getFashionType());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getPrice()))
                event.put(PROPERTY_KEY_PRICE, adMaskAsSoldEvent.getPrice());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, adMaskAsSoldEvent.getCategorySlug());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, adMaskAsSoldEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getPropertyType()))
                event.put(PROPERTY_KEY_PROPERTY_TYPE, adMaskAsSoldEvent.getPropertyType());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getPropertySellerType()))
                event.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, adMaskAsSoldEvent.getPropertySellerType());

            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSource()))
                event.put(PROPERTY_KEY_SOURCE, adMaskAsSoldEvent.getSource());


        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Ad - Mark As Sold", event);

    }

    public void trackShareAdEvent(String appName) {

        // One-argument overload; the two-argument version further down logs the same "Share - Ad"
        // name and adds Source.
        JSONObject event = new JSONObject();

        try {
            if (!TextUtils.isEmpty(appName))
                event.put(PROPERTY_KEY_APP_NAME, appName);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Share - Ad", event);
    }


    // region: Offer
    public void trackOfferMakeEvent(OfferEvent offerEvent, String sellerId, String chatId) {
        // Offer events take the ad fields from OfferEvent and add the other party and the chat. On
        // a make, the opposite side is the seller, so sellerId goes under the seller key; accept
        // and reject take buyerId instead.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(offerEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, offerEvent.getTrackingName());

            if (!TextUtils.isEmpty(offerEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, offerEvent.getUsedNew());

            if (!TextUtils.isEmpty(offerEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, offerEvent.getCityId());

            if (!TextUtils.isEmpty(offerEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, offerEvent.getCategoryId());

            if (!TextUtils.isEmpty(offerEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, offerEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(offerEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, offerEvent.getProductId());

            if (!TextUtils.isEmpty(offerEvent.getPrice()))
                event.put(PROPERTY_KEY_PRICE, offerEvent.getPrice());

            if (!TextUtils.isEmpty(offerEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, offerEvent.getCategorySlug());

            if (!TextUtils.isEmpty(offerEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, offerEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(sellerId))
                event.put(PROPERTY_KEY_SELLER_ID_OPPOSITE_SIDE, sellerId);

            if (!TextUtils.isEmpty(chatId)) event.put(PROPERTY_KEY_CHAT_ID, chatId);


        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Offer - Make", event);
    }

    public void trackOfferAcceptEvent(OfferEvent offerEvent, String buyerId, String chatId) {

        // The opposite side here is the buyer, so buyerId goes under the buyer key; otherwise the
        // fields match the make payload.
        JSONObject event = new JSONObject();

        try {
            if (!TextUtils.isEmpty(offerEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, offerEvent.getTrackingName());

            if (!TextUtils.isEmpty(offerEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, offerEvent.getUsedNew());

            if (!TextUtils.isEmpty(offerEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, offerEvent.getCityId());

            if (!TextUtils.isEmpty(offerEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, offerEvent.getCategoryId());

            if (!TextUtils.isEmpty(offerEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, offerEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(offerEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, offerEvent.getProductId());

            if (!TextUtils.isEmpty(offerEvent.getPrice()))
                event.put(PROPERTY_KEY_PRICE, offerEvent.getPrice());

            if (!TextUtils.isEmpty(offerEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, offerEvent.getCategorySlug());

            if (!TextUtils.isEmpty(offerEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, offerEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(buyerId))
                event.put(PROPERTY_KEY_BUYER_ID_OPPOSITE_SIDE, buyerId);

            if (!TextUtils.isEmpty(chatId)) event.put(PROPERTY_KEY_CHAT_ID, chatId);


        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Offer - Accept", event);
    }

    public void trackOfferRejectEvent(OfferEvent offerEvent, String buyerId, String chatId) {

        // Same fields as trackOfferAcceptEvent; only the event name differs.
        JSONObject event = new JSONObject();

        try {
            if (!TextUtils.isEmpty(offerEvent.getTrackingName()))
                event.put(PROPERTY_KEY_TRACKING_NAME, offerEvent.getTrackingName());

            if (!TextUtils.isEmpty(offerEvent.getUsedNew()))
                event.put(PROPERTY_KEY_CONDITION, offerEvent.getUsedNew());

            if (!TextUtils.isEmpty(offerEvent.getCityId()))
                event.put(PROPERTY_KEY_CITY, offerEvent.getCityId());

            if (!TextUtils.isEmpty(offerEvent.getCategoryId()))
                event.put(PROPERTY_KEY_CATEGORY_ID, offerEvent.getCategoryId());

            if (!TextUtils.isEmpty(offerEvent.getSubCategoryId()))
                event.put(PROPERTY_KEY_SUBCATEGORY_ID, offerEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(offerEvent.getProductId()))
                event.put(PROPERTY_KEY_PRODUCT_ID, offerEvent.getProductId());

            if (!TextUtils.isEmpty(offerEvent.getPrice()))
                event.put(PROPERTY_KEY_PRICE, offerEvent.getPrice());

            if (!TextUtils.isEmpty(offerEvent.getCategorySlug()))
                event.put(PROPERTY_KEY_CATEGORY_SLUG, offerEvent.getCategorySlug());

            if (!TextUtils.isEmpty(offerEvent.getSubCategorySlug()))
                event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, offerEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(buyerId))
                event.put(PROPERTY_KEY_BUYER_ID_OPPOSITE_SIDE, buyerId);

            if (!TextUtils.isEmpty(chatId)) event.put(PROPERTY_KEY_CHAT_ID, chatId);


        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Offer - Reject", event);
    }
    // endregion

    // region: AccountEvents
    public void trackSignUpSuccessfulEvent(String loginId, String signUpMethod, String trackingName,
                                           String phoneNumber, String status, int statusCode) {
        // Sign-up success and failure both log "Account - Register" and are told apart by status
        // and status code. Here every field is put without a check, so a null removes its key and
        // "" is sent. statusCode is a primitive int, so it is always present as a number.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_LOGIN_ID, loginId);
            event.put(PROPERTY_KEY_SIGN_UP_METHOD, signUpMethod);
            event.put(PROPERTY_KEY_TRACKING_NAME, trackingName);
            event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
            event.put(PROPERTY_KEY_STATUS, status);
            event.put(PROPERTY_KEY_STATUS_CODE, statusCode);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Account - Register", event);
    }

    public void trackSignUpFailEvent(String signUpMethod, String trackingName,
                                     String phoneNumber, String status, int statusCode) {
        // The failure variant has no login id and guards only status, so a failure without a
        // message still logs with its code.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_SIGN_UP_METHOD, signUpMethod);
            event.put(PROPERTY_KEY_TRACKING_NAME, trackingName);
            event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
            if (!TextUtils.isEmpty(status)) {
                event.put(PROPERTY_KEY_STATUS, status);
            }
            event.put(PROPERTY_KEY_STATUS_CODE, statusCode);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Account - Register", event);
    }

    public void trackLoginSuccessfulEvent(String loginId, String loginMethod, String trackingName,
                                          String phoneNumber, String status, String from, int statusCode) {
        // Login id, method, tracking name and status are put without a check, while phone number
        // and From are optional. The int status code is always present.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_LOGIN_ID, loginId);
            event.put(PROPERTY_KEY_LOGIN_METHOD, loginMethod);
            event.put(PROPERTY_KEY_TRACKING_NAME, trackingName);
            if(!TextUtils.isEmpty(phoneNumber))event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
            event.put(PROPERTY_KEY_STATUS, status);
            if(!TextUtils.isEmpty(from))event.put(PROPERTY_KEY_FROM, from);
            event.put(PROPERTY_KEY_STATUS_CODE, statusCode);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Account - Login", event);
    }

    public void forgetPasswordEvent(String eventName, String from, String phoneNumber, Integer failApiResponseCode) {
        // The caller names the event, for example with the public Forget Password constants.
        // failApiResponseCode is an Integer, so null means no code: passing 422 adds Fail response
        // code = 422 as a number, and null adds nothing.
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(from))event.put(PROPERTY_KEY_FROM, from);
            if(!TextUtils.isEmpty(phoneNumber))event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
            if (failApiResponseCode != null) event.put(PROPERTY_KEY_FAIL_RESPONSE_CODE, failApiResponseCode);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(eventName, event);
    }

    public void duplicatePhoneNumberPopupEvent(
            String tapped, String phoneNumber
    ){
        // Records the tapped button under Tapped with an optional phone number; both fields are
        // skipped when null or empty.
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(tapped))event.put(PROPERTY_KEY_TAPPED, tapped);
            if(!TextUtils.isEmpty(phoneNumber))event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Duplicate Phone Number - Pop Up Cancel/Login", event);
    }

    public void incorrectPasswordPopupEvent(
            String tapped, String phoneNumber
    ){
        // Same shape as the duplicate-number popup, under its own event name.
        JSONObject event = new JSONObject();
        try {
            if(!TextUtils.isEmpty(tapped))event.put(PROPERTY_KEY_TAPPED, tapped);
            if(!TextUtils.isEmpty(phoneNumber))event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Incorrect Password - Pop Up Cancel/Reset", event);
    }

    public void trackFBLoginFailSetNewPasswordSuccess() {
        // Name-only outcome event with an empty property object; the OTP success method below has
        // the same form.
        Amplitude.getInstance().logEvent("Facebook Login Fail - Set New Password Success",
                new JSONObject());
    }

    public void trackFBLoginFailVerifyOTPSuccess() {
        Amplitude.getInstance().logEvent("Facebook Login Fail - Verify OTP Success", new JSONObject());
    }

    public void trackFBLoginFailRequestOTP(String status) {

        JSONObject event = new JSONObject();

        try {
            // Status is put without a guard, the exception is swallowed without a trace, and the
            // event logs either way.
            event.put(PROPERTY_KEY_STATUS, status);
        } catch (JSONException e) {}
        Amplitude.getInstance().logEvent("Facebook Login Fail - Request OTP Login", event);

    }

    public void trackFBLoginFailRequestWithPhone(String reason) {

        JSONObject event = new JSONObject();

        try {
            // The reason is stored under Fail Reason, the same key trackAdInsertFail uses.
            event.put(PROPERTY_KEY_FAIL_REASON, reason);
        } catch (JSONException ignored) { }

        Amplitude.getInstance().logEvent("Facebook Login Fail - Request User To Login With Mobile Phone", event);

    }

    public void trackEditProfileEvent(
            String loginId,
            String phoneNumber,
            String status
    ) {

        // All three fields are put without a guard: a null phone number drops that key, so the
        // event still logs login id and status.
        JSONObject event = new JSONObject();

        try {
            event.put(PROPERTY_KEY_LOGIN_ID, loginId);
            event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
            event.put(PROPERTY_KEY_STATUS, status);
        } catch (JSONException ignored) { }

        Amplitude.getInstance().logEvent("Profile - Edit", event);

    }
    // endregion

    public void trackFirstOpenEvent(String trackingName) {
        // Carries only the caller's tracking name, while trackOpenEvent below hard-codes the
        // tracking name instead of taking it.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_TRACKING_NAME, trackingName);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("App - First Open", event);
    }

    public void trackIdentify(
            int new_post_count,
            int used_post_count,
            int sold_new_post_count,
            int sold_used_post_count) {
        // Identify.add increments numeric user properties instead of setting them. Passing 2 for
        // new_post_count raises insertedNewAds by 2 over its current value, 0 leaves it unchanged
        // and a negative count lowers it. Callers therefore pass changes, not totals.
        Identify identify = new Identify()
                .add("insertedNewAds", new_post_count)
                .add("insertedUsedAds", used_post_count)
                .add("soldNewAds", sold_new_post_count)
                .add("soldUsedAds", sold_used_post_count);
        // identify sends the four operations together as one user-property update, not as a named
        // event.
        Amplitude.getInstance().identify(identify);
    }

    public void trackLoginFailEvent(
            String loginMethod, String trackingName, String
            phoneNumber, String status, String from, int statusCode) {
        // Login failure shares the "Account - Login" name with success and is told apart by status
        // and statusCode. Unlike success, status is optional here.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_LOGIN_METHOD, loginMethod);
            event.put(PROPERTY_KEY_TRACKING_NAME, trackingName);
            if(!TextUtils.isEmpty(phoneNumber))event.put(PROPERTY_KEY_PHONE_NUMBER, phoneNumber);
            if(!TextUtils.isEmpty(status))event.put(PROPERTY_KEY_STATUS, status);
            if(!TextUtils.isEmpty(from)) event.put(PROPERTY_KEY_FROM, from);
            event.put(PROPERTY_KEY_STATUS_CODE, statusCode);
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Account - Login", event);
    }

    public void trackSendFirstMessage(DealEvents dealEvents) {
        // This method and the five after it are thin wrappers: each fixes an event name and
        // delegates to trackDealEvents, so all six send the same field set.
        trackDealEvents("Deal - Send First Message", dealEvents);
    }

    public void trackSellerOpenFirstMessage(DealEvents dealEvents) {
        trackDealEvents("Deal - Seller Open Chat First Message", dealEvents);
    }

    public void trackSendMessage(DealEvents dealEvents) {
        trackDealEvents("Deal - Send Message", dealEvents);
    }

    public void trackDealViewMessageEvent(DealEvents dealEvents) {
        trackDealEvents("Deal - View Message", dealEvents);
    }

    public void trackDealPhoneCallEvent(DealEvents dealEvents) {
        trackDealEvents("Deal - Phone Call", dealEvents);
    }


    public void trackDealSmsEvent(DealEvents dealEvents) {
        trackDealEvents("Deal - SMS", dealEvents);
    }

    public void trackShowContactToAdminDialog(){
        // Records only that the already-used-number popup appeared; the contact and cancel methods
        // above log its buttons.
        Amplitude.getInstance().logEvent("Verification Fail - Already Used Phone No Popup", new JSONObject());
    }

    public void trackOnBoardingEvent(String action, String pageNumberOrName) {
        // Only null-checked, so an empty page name is still sent under Onboarding Page.
        JSONObject event = new JSONObject();
        try {
            if (pageNumberOrName != null) {
                event.put(PROPERTY_KEY_ONBOARDING_PAGE, pageNumberOrName);
            }
        } catch (JSONException ignored) {
        }
        // The action becomes part of the event name through String.format, so action "Next" logs
        // "Onboarding - Click Next". Passing constants such as PROPERTY_VALUE_NEXT or
        // PROPERTY_VALUE_SKIP keeps the names consistent.
        Amplitude.getInstance().logEvent(String.format("Onboarding - Click %s", action), event);
    }

    private void trackDealEvents(String eventName, DealEvents dealEvents){
        // Shared builder for the six deal events: each optional string is copied when non-empty,
        // and Is Personalized Ad is always written as "Yes" or "No". dealEvents must be non-null
        // because its getters are called without a check.
        JSONObject trackEvent = new JSONObject();
        try {
            if(!TextUtils.isEmpty(dealEvents.getUsedNew())){
                trackEvent.put(PROPERTY_KEY_CONDITION,dealEvents.getUsedNew());
            }
            if(!TextUtils.isEmpty(dealEvents.getCityId())){
                trackEvent.put(PROPERTY_KEY_CITY,dealEvents.getCityId());
            }
            if(!TextUtils.isEmpty(dealEvents.getCategoryId())){
                trackEvent.put(PROPERTY_KEY_CATEGORY_ID,dealEvents.getCategoryId());
            }
            if(!TextUtils.isEmpty(dealEvents.getSubCategoryId())){
                trackEvent.put(PROPERTY_KEY_SUBCATEGORY_ID,dealEvents.getSubCategoryId());
            }
            if(!TextUtils.isEmpty(dealEvents.getProductId())){
                trackEvent.put(PROPERTY_KEY_PRODUCT_ID,dealEvents.getProductId());
            }
            if(!TextUtils.isEmpty(dealEvents.getTrackingName())){
                trackEvent.put(PROPERTY_KEY_TRACKING_NAME,dealEvents.getTrackingName());
            }
            if(!TextUtils.isEmpty(dealEvents.getCarType())){
                trackEvent.put(PROPERTY_KEY_CAR_TYPE,dealEvents.getCarType());
            }
            if(!TextUtils.isEmpty(dealEvents.getFashionType())){
                trackEvent.put(PROPERTY_KEY_FASHION_TYPE,dealEvents.getFashionType());
            }
            if(!TextUtils.isEmpty(dealEvents.getPrice())){
                trackEvent.put(PROPERTY_KEY_PRICE,dealEvents.getPrice());
            }
            if(!TextUtils.isEmpty(dealEvents.getCategorySlug())){
                trackEvent.put(PROPERTY_KEY_CATEGORY_SLUG,dealEvents.getCategorySlug());
            }
            if(!TextUtils.isEmpty(dealEvents.getSubCategorySlug())){
                trackEvent.put(PROPERTY_KEY_SUB_CATEGORY_SLUG,dealEvents.getSubCategorySlug());
            }
            if (!TextUtils.isEmpty(dealEvents.getPropertyType()))
                trackEvent.put(PROPERTY_KEY_PROPERTY_TYPE, dealEvents.getPropertyType());

            if (!TextUtils.isEmpty(dealEvents.getPropertySellerType()))
                trackEvent.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, dealEvents.getPropertySellerType());

            // isRecommendedAd returns text, not a boolean, so the guard drops null or empty values
            // and forwards anything else unchanged.
            if (!TextUtils.isEmpty(dealEvents.isRecommendedAd()))
                trackEvent.put(PROPERTY_KEY_IS_RECOMMENDED_AD, dealEvents.isRecommendedAd());

            trackEvent.put(PROPERTY_KEY_IS_PERSONALIZED_AD, dealEvents.isPersonalizedAd() ? "Yes" : "No");


        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent(eventName, trackEvent);
    }

    public void trackDealCommentEvent(DealFavouriteAndCommentEvent dealFavouriteAndCommentEvent) {
        // Comment and favourite share one builder, which adds User ID and property fields but no
        // recommendation or personalisation keys, unlike trackDealEvents.
        trackDealFavouriteAndCommentEvent("Deal - Comment", dealFavouriteAndCommentEvent);
    }

    public void trackDealFavouriteEvent(DealFavouriteAndCommentEvent dealFavouriteAndCommentEvent) {
        trackDealFavouriteAndCommentEvent("Deal - Favourite", dealFavouriteAndCommentEvent);
    }

    public void trackFriendInviteRequestToShare() {
        // Name-only events with empty properties for the friend-invite share prompt and its share
        // button.
        Amplitude.getInstance().logEvent("Friend Invite - Request To Share", new JSONObject());
    }

    public void trackFriendInviteClickShareButton() {
        Amplitude.getInstance().logEvent("Friend Invite - Click Share Button", new JSONObject());
    }

    private void trackDealFavouriteAndCommentEvent(String eventName, DealFavouriteAndCommentEvent dealFavouriteAndCommentEvent){

        // Maps the same fields as trackDealEvents up to the sub-category slug, then adds User ID,
        // property type and seller type. Every field is optional, and the event name comes from
        // the wrapper.
        JSONObject trackEvent = new JSONObject();
        try {
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getUsedNew())){
                trackEvent.put(PROPERTY_KEY_CONDITION,dealFavouriteAndCommentEvent.getUsedNew());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getCityId())){
                trackEvent.put(PROPERTY_KEY_CITY,dealFavouriteAndCommentEvent.getCityId());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getCategoryId())){
                trackEvent.put(PROPERTY_KEY_CATEGORY_ID,dealFavouriteAndCommentEvent.getCategoryId());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getSubCategoryId())){
                trackEvent.put(PROPERTY_KEY_SUBCATEGORY_ID,dealFavouriteAndCommentEvent.getSubCategoryId());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getProductId())){
                trackEvent.put(PROPERTY_KEY_PRODUCT_ID,dealFavouriteAndCommentEvent.getProductId());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getTrackingName())){
                trackEvent.put(PROPERTY_KEY_TRACKING_NAME,dealFavouriteAndCommentEvent.getTrackingName());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getCarType())){
                trackEvent.put(PROPERTY_KEY_CAR_TYPE,dealFavouriteAndCommentEvent.getCarType());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getFashionType())){
                trackEvent.put(PROPERTY_KEY_FASHION_TYPE,dealFavouriteAndCommentEvent.getFashionType());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getPrice())){
                trackEvent.put(PROPERTY_KEY_PRICE,dealFavouriteAndCommentEvent.getPrice());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getCategorySlug())){
                trackEvent.put(PROPERTY_KEY_CATEGORY_SLUG,dealFavouriteAndCommentEvent.getCategorySlug());
            }
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getSubCategorySlug())){
                trackEvent.put(PROPERTY_KEY_SUB_CATEGORY_SLUG,dealFavouriteAndCommentEvent.getSubCategorySlug());
            }
            // This User ID comes from the event model and is separate from the Amplitude user id
            // set by setUserId.
            if(!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getUserId())){
                trackEvent.put(PROPERTY_KEY_USER_ID,dealFavouriteAndCommentEvent.getUserId());
            }
            if (!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getPropertyType())){
                trackEvent.put(PROPERTY_KEY_PROPERTY_TYPE, dealFavouriteAndCommentEvent.getPropertyType());
            }
            if (!TextUtils.isEmpty(dealFavouriteAndCommentEvent.getPropertySellerType())){
                trackEvent.put(PROPERTY_KEY_PROPERTY_SELLER_TYPE, dealFavouriteAndCommentEvent.getPropertySellerType());
            }
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent(eventName, trackEvent);
    }

    public void trackBumpButtonClick(String source) {
        JSONObject event = new JSONObject();
        // The empty check sits outside the try, so a missing source skips put entirely and the
        // event logs with no properties.
        if(!TextUtils.isEmpty(source)){
            try {
                event.put(PROPERTY_KEY_SOURCE,source);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Amplitude.getInstance().logEvent("Bump - Click Bump",event);
    }

    public void trackClickFreeBumpButton(String source,String category_slug,String sub_category_slug){
        JSONObject event = new JSONObject();
        try {
            // All three fields are optional and skipped when null or empty.
            if(!TextUtils.isEmpty(source)) event.put(PROPERTY_KEY_SOURCE, source);
            if(!TextUtils.isEmpty(category_slug)) event.put(PROPERTY_KEY_CATEGORY_SLUG, category_slug);
            if(!TextUtils.isEmpty(sub_category_slug)) event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, sub_category_slug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click Free Bump",event);
    }

    public void trackClickFreeBumpConfirmButton(
            String source,
            String free_bump_status,
            String bump_history,
            String ad_id,
            String category_slug,
            String sub_category_slug
    ){
        // The caller supplies free bump status and bump history as strings, for example
        // PROPERTY_VALUE_BUMP_HISTORY, which is "New". Each of the six fields is optional.
        JSONObject event = new JSONObject();

        try {
            if(!TextUtils.isEmpty(source)) event.put(PROPERTY_KEY_SOURCE, source);
            if(!TextUtils.isEmpty(free_bump_status)) event.put(PROPERTY_KEY_FREE_BUMP_STATUS, free_bump_status);
            if(!TextUtils.isEmpty(bump_history)) event.put(PROPERTY_KEY_BUMP_HISTORY, bump_history);
            if(!TextUtils.isEmpty(ad_id)) event.put(PROPERTY_KEY_AD_ID, ad_id);
            if(!TextUtils.isEmpty(category_slug)) event.put(PROPERTY_KEY_CATEGORY_SLUG, category_slug);
            if(!TextUtils.isEmpty(sub_category_slug)) event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, sub_category_slug);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("Bump - Click Free Bump Confirm",event);

    }

    public void trackClickCoinHistory(){
        // Empty property object.
        Amplitude.getInstance().logEvent("Bump - Click History", new JSONObject());
    }

    public void trackShareProfileEvent(String appName) {
        JSONObject event = new JSONObject();

        try {
            // App name is optional; the event logs even without it.
            if(! TextUtils.isEmpty(appName))event.put(PROPERTY_KEY_APP_NAME, appName);
        } catch (JSONException ignored) { }

        Amplitude.getInstance().logEvent("Share - Profile", event);
    }

    public void trackVerifyOTP(String codeAutoFill,String source){
        JSONObject event = new JSONObject();

        try {
            // Code Auto Fill is always put, so a null value removes it. The optional Source is
            // added and the event logged inside the try.
            event.put(PROPERTY_KEY_IS_VERIFY_TYPE, codeAutoFill);
            if(!TextUtils.isEmpty(source)) event.put(PROPERTY_KEY_SOURCE, source);
            Amplitude.getInstance().logEvent("Verify Phone Number - Confirm", event);
        } catch (JSONException ignored) { }

    }

    public void trackRequestOTPSuccess() {
        // This method and the two after it form the OTP request sequence of call, success and
        // fail; only the fail event carries a property.
        Amplitude.getInstance().logEvent("Verify Phone Number - Call API Success", new JSONObject());
    }

    public void trackRequestOTP() {
        Amplitude.getInstance().logEvent("Verify Phone Number - Call API", new JSONObject());
    }

    public void trackRequestOTPFail(String errorCode) {
        JSONObject event = new JSONObject();
        try {
            // Error code is put under Error Code without a guard; because logging sits inside the
            // try, a thrown put would skip the event.
            event.put(PROPERTY_KEY_ERROR_CODE, errorCode);
            Amplitude.getInstance().logEvent("Verify Phone Number - Call API Fail", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackResultVerifyOTP(String result, String source) {
        JSONObject event = new JSONObject();
        try {
            // Result is always put, while Source is optional. Callers pass values such as the
            // public success/fail constants.
            event.put(PROPERTY_KEY_VERIFY_RESULT, result);
            if (!TextUtils.isEmpty(source)) {
                event.put(PROPERTY_KEY_SOURCE, source);
            }
            Amplitude.getInstance().logEvent("Verify Phone Number - Complete", event);
        } catch (JSONException ignored) {
        }
    }



    public void trackRequestOTPSkip() {
        // Name-only events for skipping verification and requesting the code again.
        Amplitude.getInstance().logEvent("Verify Phone Number - Skip", new JSONObject());
    }

    public void trackResendOTP() {
        Amplitude.getInstance().logEvent("Verify Phone Number - Request Again", new JSONObject());
    }

    public void trackOpenEvent(String source, String destination,
                               String pushNotificationType, String pushNotificationCampaignId) {
        JSONObject event = new JSONObject();

        try {
            // Tracking Name is fixed to "regular_install" here. Every caller-supplied field is
            // optional, including the push notification type and the campaign id.
            event.put(PROPERTY_KEY_TRACKING_NAME, "regular_install");
            if (!TextUtils.isEmpty(source)) {
                event.put(PROPERTY_KEY_SOURCE, source);
            }
            if (!TextUtils.isEmpty(destination)) {
                event.put(PROPERTY_KEY_DESTINATION, destination);
            }
            if (!TextUtils.isEmpty(pushNotificationType)) {
                event.put(PROPERTY_KEY_APP_OPEN_PUSH_NOTIFICATION_TYPE, pushNotificationType);
            }
            if (!TextUtils.isEmpty(pushNotificationCampaignId)) {
                event.put(PROPERTY_KEY_PUSH_NOTI_CAMPAIGN_ID, pushNotificationCampaignId);
            }
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("App - Open", event);
    }

    public void trackOpenEventDeepLink(
            String media, String source, String referrer,
            String campaign, String famCampaign, String famAdSet,
            String famAd, String famCreative, String destination,
            String destinationValue, String share, boolean isNewInstall) {
        // Deep-link variant of the same "App - Open" event with the same fixed tracking name. The
        // ten attribution strings are each optional.
        JSONObject event = new JSONObject();
        try {
            event.put(PROPERTY_KEY_TRACKING_NAME, "regular_install");

            if (!TextUtils.isEmpty(media)) {
                event.put(PROPERTY_KEY_MEDIA, media);
            }

            if (!TextUtils.isEmpty(source)) {
                event.put(PROPERTY_KEY_SOURCE, source);
            }

            if (!TextUtils.isEmpty(referrer)) {
                event.put(PROPERTY_KEY_REFERRER, referrer);
            }

            if (!TextUtils.isEmpty(campaign)) {
                event.put(PROPERTY_KEY_CAMPAIGN, campaign);
            }

            if (!TextUtils.isEmpty(famCampaign)) {
                event.put(PROPERTY_KEY_FAM_CAMPAIGN, famCampaign);
            }

            if (!TextUtils.isEmpty(famAdSet)) {
                event.put(PROPERTY_KEY_FAM_AD_SET, famAdSet);
            }

            if (!TextUtils.isEmpty(famAd)) {
                event.put(PROPERTY_KEY_FAM_AD, famAd);
            }

            if (!TextUtils.isEmpty(famCreative)) {
                event.put(PROPERTY_KEY_FAM_CREATIVE, famCreative);
            }

            if (!TextUtils.isEmpty(destination)) {
                event.put(PROPERTY_KEY_DESTINATION, destination);
            }

            if (!TextUtils.isEmpty(destinationValue)) {
                event.put(PROPERTY_KEY_DESTINATION_VALUE, destinationValue);
            }

            if (!TextUtils.isEmpty(share)) {
                event.put(PROPERTY_KEY_SHARE_SOURCE, share);
            }

            // The install flag is always sent, and as the text "true" or "false" rather than a
            // JSON boolean.
            event.put(PROPERTY_KEY_IS_NEW_INSTALL, isNewInstall ? "true" : "false");

        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("App - Open", event);
    }

    public void trackInstallMediaSource(String mediaSourceName) {
        // Writes a user property, not an event, so the media source stays on the profile until the
        // next call overwrites it.
        JSONObject event = new JSONObject();

        try {
            event.put(PROPERTY_KEY_MEDIA_SOURCE, mediaSourceName);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(event);
    }

    public void trackReportAdSuccess(String reportReason) {
        JSONObject event = new JSONObject();
        try {
            // The empty if-branch is the skip case: a null or "" reason leaves the key out, and
            // any other value is sent.
            if (reportReason == null || reportReason.length() == 0) {

            } else {
                event.put(PROPERTY_KEY_REPORT_REASON, reportReason);
            }
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Report Ad - Submit Report Success", event);
    }

    public void trackReportUserSuccess(String reportReason) {
        JSONObject event = new JSONObject();
        try {
            // Same skip rule as the ad report, under the user-profile event name.
            if (reportReason == null || reportReason.length() == 0) {

            } else {
                event.put(PROPERTY_KEY_REPORT_REASON, reportReason);
            }

        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Report User Profile - Submit Report Success", event);
    }

    public void trackAPIResponse(String endPoint, String status, String httpResponseCode, String
            statusCode, String reason) {
        // The ignore list comes from sharedPreference, which must be set before this runs because
        // it is used without a null check. A null list means nothing is logged at all.
        List<Integer> codeList = getSharedPreference().getIgnoreStatusCodes();
        if (codeList != null) {
            // With the ignore list [401, 404], code "404" is skipped and "500" is logged. A
            // non-empty code must be numeric, because Integer.parseInt runs before the list
            // lookup.
            if (!TextUtils.isEmpty(httpResponseCode) && (codeList.contains(Integer.parseInt(httpResponseCode)))) {
                //do nothing
            } else if (httpResponseCode != null && !httpResponseCode.isEmpty()) {
                // Reached only when the code is non-empty and not ignored. End point is put
                // without a guard, while status, status code and reason are optional.
                JSONObject event = new JSONObject();
                try {
                    event.put(PROPERTY_KEY_END_POINT, endPoint);
                    if (!TextUtils.isEmpty(status))
                        event.put(PROPERTY_KEY_STATUS, status);
                    event.put(PROPERTY_KEY_HTTP_RESPONSE_CODE, httpResponseCode);
                    if (!TextUtils.isEmpty(statusCode))
                        event.put(PROPERTY_KEY_STATUS_CODE, statusCode);
                    if (!TextUtils.isEmpty(reason))
                        event.put(PROPERTY_KEY_REASON, reason);
                } catch (JSONException ignored) {
                }
                Amplitude.getInstance().logEvent("API - Response Failure", event);
            } else {
                // There is no httpResponseCode
                //do nothing
            }
        }
    }

    /**
     * Same as trackAPIResponse without a context; the callers that pass their screen first land here.
     */
    public void trackAPIResponse(Context context, String endPoint, String status, String httpResponseCode,
            String statusCode, String reason) {
        trackAPIResponse(endPoint, status, httpResponseCode, statusCode, reason);
    }

    public void trackPurchaseBump
            (
                    String source,
                    String bump_history,
                    String purchase_status,
                    String ad_id,
                    String category_id,
                    String category_slug,
                    String sub_category_slug,
                    int coin
            ) {
        // Seven optional strings plus coin, which as an int is always present and sent as a
        // number.
        JSONObject event = new JSONObject();
        try {

            if(!TextUtils.isEmpty(source))event.put(PROPERTY_KEY_SOURCE,source);
            if(!TextUtils.isEmpty(bump_history))event.put(PROPERTY_KEY_BUMP_HISTORY,bump_history);
            if(!TextUtils.isEmpty(purchase_status))event.put(PROPERTY_KEY_PURCHASE_STATUS,purchase_status);
            if(!TextUtils.isEmpty(ad_id))event.put(PROPERTY_KEY_AD_ID,ad_id);
            if(!TextUtils.isEmpty(category_id))event.put(PROPERTY_KEY_CATEGORY_ID,category_id);
            if(!TextUtils.isEmpty(category_slug))event.put(PROPERTY_KEY_CATEGORY_SLUG,category_slug);
            if(!TextUtils.isEmpty(sub_category_slug))event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG,sub_category_slug);
            event.put(PROPERTY_KEY_COIN, coin);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Purchase Bump",event);
    }

   public void trackRecommendationViewList(String recommendationSource) {
        // Recommendation source is optional; a missing one still logs the event.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(recommendationSource)) {
                event.put(PROPERTY_KEY_RECOMMENDATION_SOURCE, recommendationSource);
            }
        } catch (JSONException ignored) {
        }

        Amplitude.getInstance().logEvent("Recommendation - View List", event);
    }

    public void trackGotPushNotification(String type, String pushNotiCId) {
        JSONObject event = new JSONObject();
        try {
            // Type is put without a guard under the plain key Type. The campaign id is optional
            // and uses the same key as trackOpenEvent, so receive and open events share it.
            event.put(PROPERTY_KEY_PUSH_NOTIFICATION_TYPE, type);
            if (!TextUtils.isEmpty(pushNotiCId)) {
                event.put(PROPERTY_KEY_PUSH_NOTI_CAMPAIGN_ID, pushNotiCId);
            }
            Amplitude.getInstance().logEvent("Got Push Notification", event);
        } catch (JSONException ignored) {
        }
    }

    public void trackInAppMessage(String campaignId, String eventName) {
        // The caller supplies the event name; only the campaign id is added, under Campaign ID
        // rather than the push campaign key.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(campaignId)) {
                event.put(PROPERTY_KEY_CAMPAIGN_ID, campaignId);
            }
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(eventName, event);
    }

    public void trackCoinPurchaseSuccess(String source, String paymentGateway, String amount, String coin) {
        // The literal keys "Amount" and "Coin" match the values of PROPERTY_KEY_AMOUNT and
        // PROPERTY_KEY_COIN, so these properties merge with the bump payment ones. Payment Gateway
        // has no constant.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put(PROPERTY_KEY_SOURCE, source);
            if (!TextUtils.isEmpty(paymentGateway))
                eventProperties.put("Payment Gateway", paymentGateway);
            if (!TextUtils.isEmpty(amount))
                eventProperties.put("Amount", amount);
            if (!TextUtils.isEmpty(coin))
                eventProperties.put("Coin", coin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Coin Purchase - Online Payment Success", eventProperties);
    }

    public void trackPropertyViewAdList(String source, String viewBy) {
        // Source and View By are each skipped when null or zero-length; the explicit length checks
        // behave like TextUtils.isEmpty.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(source == null || source.length() == 0))
                eventProperties.put("Source", source);
            if (!(viewBy == null || viewBy.length() == 0))
                eventProperties.put("View By", viewBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Property - View Ad List", eventProperties);
    }

    public void trackPropertyViewAllSegment(String segmentName) {
        // The segment name is optional and skipped when null or zero-length.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(segmentName == null || segmentName.length() == 0))
                eventProperties.put("Segment Name", segmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Property - Click View All Ad Segment", eventProperties);
    }

    public void trackCarViewAdList(String source, String viewBy) {
        // Same shape as the property list view, under the car event name.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(source == null || source.length() == 0))
                eventProperties.put("Source", source);
            if (!(viewBy == null || viewBy.length() == 0))
                eventProperties.put("View By", viewBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - View Ad List", eventProperties);
    }

    public void trackCarViewAllSegment(String segmentName) {
        // Same optional segment name as the property variant.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(segmentName == null || segmentName.length() == 0))
                eventProperties.put("Segment Name", segmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - Click View All Ad Segment", eventProperties);
    }

    public void trackProfileVisit(String visitedUserId, String viewedUserId) {
        JSONObject eventProperties = new JSONObject();
        // Both ids are optional; logging sits inside the try.
        try {
            if (!TextUtils.isEmpty(visitedUserId))
                eventProperties.put("Visited User ID", visitedUserId);
            if (!TextUtils.isEmpty(viewedUserId))
                eventProperties.put("Profile User ID", viewedUserId);
            Amplitude.getInstance().logEvent("Profile - Visit Profile", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    public void trackPropertyVisitHome() {
        // Name-only events for the home lists and filter buttons; the property and car versions
        // differ only by name.
        Amplitude.getInstance().logEvent("Property - Visit Home List");
    }

    public void trackCarFilterApply() {
        Amplitude.getInstance().logEvent("Car - Click Filter Apply");
    }

    public void trackPropertyFilterApply() {
        Amplitude.getInstance().logEvent("Property - Click Filter Apply");
    }


    public void trackBumpSuccessByProAccount(String adIdWithProAccount, String categorySlugWithProAccount, String subCategorySlugWithProAccount, String bumpHistoryWithProAccount) {
        // The literal keys match the constant values for Ad Id, Category Slug, Sub Category Slug
        // and Bump History, so these fields line up with the other bump events.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adIdWithProAccount))
                eventProperties.put("Ad Id", adIdWithProAccount);
            if (!TextUtils.isEmpty(categorySlugWithProAccount))
                eventProperties.put("Category Slug", categorySlugWithProAccount);
            if (!TextUtils.isEmpty(subCategorySlugWithProAccount))
                eventProperties.put("Sub Category Slug", subCategorySlugWithProAccount);
            if (!TextUtils.isEmpty(bumpHistoryWithProAccount))
                eventProperties.put("Bump History", bumpHistoryWithProAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Bump Success By QuataTra Pro Account", eventProperties);
    }

    public void trackCarVisitHome() {
        Amplitude.getInstance().logEvent("Car - Visit Home List");
    }

    public void trackCarBrandSelection(String brandName) {
        // Brand name is optional and skipped when null or zero-length.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(brandName == null || brandName.length() == 0))
                eventProperties.put("Brand Name", brandName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - Click Brand Selection In Home List", eventProperties);
    }

    public void trackShareAdEvent(String appName, String source) {
        // Same event name as the one-argument share, plus an optional Source.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(appName)) event.put(PROPERTY_KEY_APP_NAME, appName);
            if (!TextUtils.isEmpty(source)) event.put(PROPERTY_KEY_SOURCE, source);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Share - Ad", event);
    }

    public void trackScreenEvent(String screenName, String categorySlug, String subCategorySlug) {
        // The screen name is used directly as the event name, so each screen becomes its own
        // event; only the two slugs are attached.
        JSONObject event = new JSONObject();
        try {
            if (!TextUtils.isEmpty(categorySlug)) event.put(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
            if (!TextUtils.isEmpty(subCategorySlug)) event.put(PROPERTY_KEY_SUB_CATEGORY_SLUG, subCategorySlug);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(screenName, event);
    }

    public void trackPropertyViewAdDetail(String source, String adType) {
        // Source and Ad Type are optional. trackCarViewAdDetail below sends the same pair under
        // the car event name.
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source)) eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(adType)) eventProperties.put("Ad Type", adType);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Property - View Ad Detail", eventProperties);
    }

    public void trackCarViewAdDetail(String source, String adType) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source)) eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(adType)) eventProperties.put("Ad Type", adType);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Car - View Ad Detail", eventProperties);
    }
}
