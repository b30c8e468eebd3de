/*
 * Central store of shared constants and flags for the app: backend and search endpoints, deep-link
 * paths, share targets, category ids and slugs, search query parameters, date formats and property
 * form keys. Nested static classes group related values, so callers write Conts.Group.NAME.
 * Environment-dependent values are picked once, at class load, by calling isStaging(). A few
 * public static non-final fields are process-wide mutable state shared between screens, and
 * clearShowingStatus() resets one group of them.
 */
package com.quatatra.app.misc;

import android.content.Intent;
import android.net.Uri;

public class Conts {
    public static final String APP_PACKAGE_NAME = "com.quatatra.app";
    public static final String CHAT_IMG_TYPE = "jpg";
    /*Define parse server environment*/
    public static final String PARSE_URL = "https://parseserver.backend.example/parse";
    /*Define string Id flag page object*/
    public static final String PAID_AD = "used-activead";
    public static final String BUMP_AD = "used-bumpad";

    /**
     * Returns a constant false, so every isStaging() ternary in this class resolves to its second
     * branch when the class loads. Changing the return value later at runtime would not update
     * fields that are already initialised.
     */
    public static boolean isStaging() {
        return false;
    }

    /**
     * Returns a constant true whatever isStaging() reports.
     */
    public static boolean isProductionOrStagingBuild() {
        return true;
    }

    /**
     * Returns a constant true, so a caller that branches on it always takes the production path.
     */
    public static boolean isProduction() {
        return true;
    }

    /*Define environment link*/
    public static final String ItemUrl = isStaging() ? "https://www.marketplace-staging.example/ad/" : "https://www.marketplace.example/ad/";
    /**
     * Like ItemUrl above, this is a base ending in a slash, so callers append an identifier to it.
     */
    public static final String ProfileUrl = isStaging() ? "https://www.marketplace-staging.example/user/" : "https://www.marketplace.example/user/";
    public static final String AdsPoliciesUrl = isStaging() ? "https://www.marketplace-staging.example/ads-policies" : "https://www.marketplace.example/ads-policies";
    public static final String CarProAdDescriptionMmUrl = isStaging() ? "https://www.marketplace-staging.example/car-premium-service-information" : "https://www.marketplace.example/car-premium-service-information";
    public static final String CarProAdDescriptionEnUrl = isStaging() ? "https://www.marketplace-staging.example/en/car-premium-service-information" : "https://www.marketplace.example/en/car-premium-service-information";



    /*Define time out duration to call Api*/
    public static final long TIME_OUT_SECONDS = 30;

    /**
     * These currency fields are public and non-final, so any code can reassign them for the whole
     * process.
     */
    public static String CurrencyCode = "MMK";
    public static String CurrencyLakh = "lakh";
    public static String CurrencyKyat = "kyat";
    /**
     * The label is stored as escaped Unicode so the source stays ASCII; it pairs with CurrencyLakh
     * as its display text.
     */
    public static String LAKH = "\u101e\u102d\u1014\u1039\u1038";
    public static String Kyat = "\u1000\u103a\u1015\u1039";
    /**
     * Multiplier for lakh-denominated prices: for example, 15 lakh is 15 × 100000 = 1,500,000 in
     * the base unit.
     */
    public static int LAKH_IN_NUMBER = 100000;

    /**
     * Reason code compared against a value from elsewhere, so it must match that value exactly.
     */
    public static String FB_REASON = "facebook-ban";

    /**
     * The two drive-side values are mutually exclusive string codes for a car attribute.
     */
    public static final String LEFT_HAND_DRIVE = "left-hand-drive";
    public static final String RIGHT_HAND_DRIVE = "right-hand-drive";

    /*Profile flag*/
    public static boolean isCarProfile = false;
    /**
     * Like isCarProfile, these flags are shared by every screen in the process, so one screen can
     * read a value that another set.
     */
    public static boolean isCarFavorite = false;
    /**
     * Also a process-wide mutable flag, with the same sharing rule as the two above.
     */
    public static boolean isDestroyProfile = false;

    /*Define payment with KPay flag string*/
    public static String PAYMENT_WITH_KPAY = "mobile-kbz-integrated";

    /*Deep link screen*/
    public static class Destination {
        /**
         * Screen names compared as strings, so the spaces in values such as "user profile" are
         * part of the match.
         */
        public final static String Ad = "ad";
        public final static String Home = "home";
        public final static String Profile = "user profile";
        public final static String Category = "category listing";
        public final static String VirtualCategory = "virtual category listing";
        public final static String Feedback = "feedback";
    }

    /*Share source of type message*/
    public static class ShareSource {
        /**
         * Tags for where shared content came from, kept apart from Destination even though "ad"
         * appears in both.
         */
        public final static String Ad = "ad";
        public final static String AdInsert = "ad_insert";
        public final static String Profile = "profile";
    }

    /**
     * Display names for share targets; the same member names in ShareApp hold the package
     * identifiers, while Other exists only here.
     */
    public static class AppName {
        public final static String FacebookLite = "Facebook Lite";
        public final static String MessengerLite = "Messenger Lite";
        public static final String Viber = "Viber";
        public static final String Facebook = "Facebook";
        public static final String Messenger = "Messenger";
        public static final String Other = "Other";
    }

    /**
     * Package names, used for example to aim an Intent at one installed app or to check whether it
     * is installed.
     */
    public static class ShareApp {
        public final static String FacebookLite = "com.facebook.lite";
        public final static String MessengerLite = "com.facebook.mlite";
        public static final String WhatsApp = "com.google.android.talk";
        public static final String Viber = "com.viber.voip";
        public static final String Facebook = "com.facebook.katana";
        public static final String Messenger = "com.facebook.orca";
        /**
         * The release package and the UAT package are separate installs, so code that looks for
         * one will not find the other.
         */
        public static final String KPay = "com.torvivel.kpaycustomer";
        public static final String KPayUat = "com.torvivel.kpaycustomer.uat";
    }


    /*Flag activity*/
    public static class ActivityInfo {
        /**
         * Keys for Intent extras; sender and receiver must use the same constant, or the extra
         * reads back as missing.
         */
        public static String ACTIVITY_EXTRA_INFO = "activityExtraInfo";
        public static String TARGET_TYPE = "targetType";
        public static String PUSH_NOTIFICATION_LINK = "link";
        public static String TARGET = "target";
    }

    /**
     * Rating labels; since they are non-final, each comparison reads the current value.
     */
    public static class Feedback {
        public static String Good = "Good";
        public static String Neutral = "Neutral";
        public static String Bad = "Bad";
    }

    public static class DeepLinkComponentArray {
        /**
         * Holds every DeepLink path once, 17 in all, in a different order. The array captures the
         * values present at class init, so reassigning a DeepLink field afterwards does not change
         * its contents.
         */
        public static String[] DEEP_LINK_ARRAY_LIST = {DeepLink.AD, DeepLink.CATEGORY,
            DeepLink.CATEGORIES, DeepLink.USER, DeepLink.PROFILE, DeepLink.HOME,
            DeepLink.INBOX, DeepLink.MY_PROFILE, DeepLink.POST_AD, DeepLink.MY_ADS,
            DeepLink.MY_LOVES, DeepLink.MY_ACTIVITIES, DeepLink.CHAT, DeepLink.FEEDBACK,
            DeepLink.MY_FOLLOWERS, DeepLink.PROFILE_FOLLOWING, DeepLink.V_CATEGORY};
    }

    /**
     * Each value begins with a slash, in the form of a URI path segment.
     */
    public static class DeepLink {
        public static String AD = "/ad";
        public static String CATEGORY = "/category";
        public static String CATEGORIES = "/categories";
        public static String USER = "/user";
        public static String PROFILE = "/profile";
        public static String HOME = "/home";
        public static String MY_PROFILE = "/my-profile";
        public static String POST_AD = "/post-ad";
        public static String MY_ADS = "/my-ads";
        public static String MY_LOVES = "/my-loves";
        public static String MY_ACTIVITIES = "/my-activities";
        public static String CHAT = "/chat";
        public static String FEEDBACK = "/feedback";
        public static String INBOX = "/inbox";
        public static String MY_FOLLOWERS = "/my-followers";
        public static String PROFILE_FOLLOWING = "/my-following";
        public static String V_CATEGORY = "/vcategory";
    }

    public static class MessageStatusType {
        /**
         * Status codes for offer messages; MakeOffer holds the matching labels and buyer or seller
         * message-type codes.
         */
        public static final String MAKE_OFFER = "make_offer";
        public static final String ACCEPT_OFFER = "accept_offer";
        public static final String REJECT_OFFER = "reject_offer";
    }

    public static class MakeOffer {
        public static String MAKE_OFFER = "Make offer";
        public static String MAKE_OFFER_ACCEPT = "Accept Offer";
        public static String MAKE_OFFER_DECLINE = "Decline Offer";
        /**
         * The buyer and seller offer messages are told apart by these two short codes.
         */
        public static String MAKE_OFFER_MSG_TYPE_BUYER = "mob";
        public static String MAKE_OFFER_MSG_TYPE_SELLER = "mos";
    }

    public static class ReportAdOrUser {
        /**
         * Tells the report flow whether the target is an ad or a user.
         */
        public static String REPORT_AD_TYPE = "ad";
        public static String REPORT_USER_TYPE = "user";
    }

    public static class AdDeleteReasons {
        /**
         * Reason codes for deleting an ad, compared by exact string.
         */
        public static String SOLD_QUATATRA = "quatatra";
        public static String SOLD_FACEBOOK = "facebook";
        public static String SOLD_ELSE = "sold-else";
        public static String OTHERS = "others";
    }

    public static class PropertySubCategory {
        /**
         * FOR_SALE and FOR_RENT hold the same values as the property slugs in SubCategory; ALL and
         * OTHERS are extra options.
         */
        public static final String FOR_SALE = "for-sale";
        public static final String FOR_RENT = "for-rent";
        public static final String ALL = "all";
        public static final String OTHERS = "others";
    }

    public static class PropertyLayoutType {
        /**
         * Tells a shared property layout which context it is drawn in.
         */
        public static final String FILTER = "filter";
        public static final String LISTING = "listing";
        public static final String USER = "user";
    }

    public static class HostelType {
        /**
         * ALL stands for no gender restriction among the hostel options.
         */
        public static final String MALE = "male";
        public static final String FEMALE = "female";
        public static final String ALL = "all";
    }

    public static class PropertyType {
        /**
         * Property kinds; HOSTEL is the case that also uses HostelType and the hostelType
         * validation key.
         */
        public static final String HOUSE = "house";
        public static final String APARTMENT = "apartment";
        public static final String CONDO = "condo";
        public static final String ROOM = "room";
        public static final String LAND = "land";
        public static final String SHOP = "shop";
        public static final String HOSTEL = "hostel";
        public static final String OTHER = "other";
    }

    public static class PropertyFilter {
        /**
         * Filter keys for the property screens; values such as "price" and "sortBy" also appear in
         * CarFilter.
         */
        public static String PROPERTY_FILTER_TYPE = "propertyType";
        public static String PROPERTY_FILTER_SALE_AND_RENT = "saleAndRent";
        public static String PROPERTY_FILTER_FILTER_BY = "filterBy";
        public static String PROPERTY_FILTER_SORT_BY = "sortBy";
        public static String PROPERTY_FILTER_PRICE = "price";
        public static String PROPERTY_FILTER_SELLER_TYPE = "sellerType";
    }

    public static class CarFilter {
        /**
         * Keys for car filter parameters; several values are plural, such as "brands", so they
         * must match the receiver exactly.
         */
        public static String CAR_FILTER_CITY = "city";
        public static String CAR_FILTER_CAR_BRAND = "brands";
        public static String CAR_FILTER_CAR_MODEL = "models";
        public static String CAR_FILTER_CAR_BODY_TYPE = "buildTypes";
        public static String CAR_FILTER_FUEL_TYPE = "fuelTypes";
        public static String CAR_FILTER_CAR_TYPE = "types";
        public static String CAR_FILTER_CAR_MANUFACTURED_YEAR = "year";
        public static String CAR_FILTER_SORT_BY = "sortBy";
        public static String CAR_FILTER_PRICE = "price";
        public static String CAR_FILTER_FILTER_BY = "filterBy";
        public static String CAR_FILTER_OTHER = "other";
        public static String CAR_FILTER_SUB_CATEGORY = "subcategories";
    }

    public static class LicenseDivision {
        /**
         * Holds a single licence division code.
         */
        public static String SATI = "sati";
    }

    public static class SubCategory {
        /**
         * Numeric subcategory ids, grouped by men's and women's fashion; they are distinct from
         * the Category ids.
         */
        public static int SUB_CATEGORY_MEN_SHOE_ID = 18;
        public static int SUB_CATEGORY_MEN_CLOTH_ID = 16;
        public static int SUB_CATEGORY_MEN_BAG_ID = 15;

        public static int SUB_CATEGORY_WOMEN_SHOE_ID = 23;
        public static int SUB_CATEGORY_WOMEN_CLOTH_ID = 21;
        public static int SUB_CATEGORY_WOMEN_BAG_ID = 20;

        /**
         * -1 is a marker for all property subcategories rather than a real id; the real ids are 33
         * for sale and 32 for rent.
         */
        public static int SUB_CATEGORY_PROPERTY_ALL = -1;
        public static int SUB_CATEGORY_PROPERTY_FOR_SALE = 33;
        public static int SUB_CATEGORY_PROPERTY_FOR_RENT = 32;

        /**
         * The car sell id "car-used" differs from SUB_CATEGORY_CAR_SELL_SLUG "car-sell", so the
         * two cannot be swapped, while the rent and accessories ids equal their slugs.
         */
        public static String SUB_CATEGORY_CAR_SELL_ID = "car-used";
        public static String SUB_CATEGORY_CAR_BRAND_NEW = "car-brand-new";
        public static String SUB_CATEGORY_CAR_RENT_ID = "car-rental";
        public static String SUB_CATEGORY_CAR_ACCESSORIES_ID = "car-accessories";
        public static String SUB_CATEGORY_MOTORBIKE_BIKES_SLUG = "bikes";

        public static String SUB_CATEGORY_CAR_RENT_SLUG = "car-rental";
        public static String SUB_CATEGORY_CAR_ACCESSORIES_SLUG = "car-accessories";
        public static String SUB_CATEGORY_BIKES_SLUG = "bikes";
        public static String SUB_CATEGORY_CAR_SELL_SLUG = "car-sell";

        /**
         * Car-type slugs are written with underscores, unlike the hyphenated subcategory slugs.
         */
        public static String SUB_CATEGORY_PRIVATE_CAR_SLUG = "private_car";
        public static String SUB_CATEGORY_COMMERCIAL_CAR_SLUG = "commercial_car";

        public static String SUB_CATEGORY_PROPERTY_FOR_SALE_SLUG = "for-sale";
        public static String SUB_CATEGORY_PROPERTY_FOR_RENT_SLUG = "for-rent";
    }

    public static class Category {
        /**
         * Category ids are integers, while the two mobile categories are looked up by slug.
         */
        public static int PROPERTY_CATEGORY = 20;
        public static String MOBILE_PHONE_CATEGORY_SLUG = "mobile-phones";
        public static String MOBILE_GAME_AND_COC_SLUG = "coc-and-digital-games";
        public static int CAR_CATEGORY = 5;
        public static int MOTORBIKE_CATEGORY = 4;
        public static int WOMEN_FASHION_CATEGORY = 9;
        public static int MEN_FASHION_CATEGORY = 8;
    }


    /**
     * Query parameter strings for the Algolia search API, written as name=value with a JSON array
     * value, ready to join into a query string.
     */
    public static class Algolia {
        public static final String LISTING_ATTR_TO_HIGHLIGHT_KEY = "attributesToHighlight";
        public static final String LISTING_ATTR_TO_HIGHLIGHT_VALUE = "[]";
        /**
         * Evaluates to "attributesToHighlight=[]". An empty list asks Algolia to highlight no
         * attributes.
         */
        public static final String LISTING_ATTR_TO_HIGHLIGHT = LISTING_ATTR_TO_HIGHLIGHT_KEY + "=" + LISTING_ATTR_TO_HIGHLIGHT_VALUE;

        public static final String LISTING_ATTR_TO_RETRIEVE_KEY = "attributesToRetrieve";
        /**
         * Limits each listing hit to these fields, so a field left out here is absent from the
         * search results.
         */
        public static final String LISTING_ATTR_TO_RETRIEVE_VALUE = "[\"objectId\",\"category\",\"subCategory\",\"createdBy\",\"title\",\"description\",\"loveCount\",\"price\",\"status\",\"images\",\"createdAt\",\"countryCode\",\"_geoloc\",\"size\",\"listPrice\",\"currencyCd\", \"isPreloved\",\"car\",\"fashion\"]";
        public static final String LISTING_ATTR_TO_RETRIEVE = LISTING_ATTR_TO_RETRIEVE_KEY + "=" + LISTING_ATTR_TO_RETRIEVE_VALUE;

        /**
         * User search works on ad records and returns only the createdBy.* fields of the ad's
         * creator.
         */
        public static final String USER_ATTR_TO_HIGHLIGHT = "attributesToHighlight=[\"createdBy.displayName\"]";
        public static final String USER_ATTR_TO_RETRIEVE = "attributesToRetrieve=[\"createdBy.displayName\",\"createdBy.profileImage\",\"createdBy.profileImages\",\"createdBy.objectId\"]";

        /**
         * Limits text matching to the title and description.
         */
        public static final String LISTING_RESTRICT_SEARCH_ATTR = "restrictSearchableAttributes=[\"title\",\"description\"]";
        public static final String USER_RESTRICT_SEARCH_ATTR = "restrictSearchableAttributes=[\"createdBy.displayName\"]";

        /**
         * Each facet string asks for counts on the named attributes; MY_ADS_FACETS adds the
         * creator id, so results can be filtered to one user.
         */
        public static final String SEARCH_ADS_FACETS = "facets=[\"status\"]";
        public static final String GALLERY_FACETS = "facets=[\"category\",\"isPreloved\",\"subCategory\",\"status\"]";
        public static final String MY_ADS_FACETS = "facets=[\"createdBy.objectId\",\"status\"]";
    }

    public static class SortBy {
        /**
         * Sort keys are sent as their string values.
         */
        public static String LOWEST_PRICE = "price-desc";
        public static String HIGHEST_PRICE = "price-asc";
        public static String NEWEST = "newest";
    }

    public static class PaymentGatewayIds {
        /**
         * Gateway id, separate from PAYMENT_WITH_KPAY, which holds another string.
         */
        public static String KPAY = "integrated_kbz_pay";
    }

    public static class Setting {
        /**
         * Keys for the settings pages, compared as strings, spaces included.
         */
        public final static String About = "about us";
        public final static String GUIDE = "guide";
        public final static String TermOfUse = "term and condition";
        public final static String PrivacyPolicy = "privacy policy";
    }

    public static class AdStatus {
        /**
         * Single ad status values; the combined constants below join two of them with a comma.
         */
        public static String SOLD = "sold";
        public static String ACTIVE = "active";
        public static String HIDDEN = "hidden";
        public static String DELETED = "deleted";
        /**
         * Written as literals, so changing SOLD, ACTIVE or HIDDEN does not update these combined
         * strings.
         */
        public static final String ACTIVE_OR_SOLD = "active,sold";
        public static final String Hidden_OR_SOLD = "hidden,sold";
    }

    /**
     * Both patterns are compile-time constants, so Conts.Regex.Email can be read without creating
     * a Regex instance.
     */
    public class Regex {
        public final static String Email = "^([0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*@([0-9a-zA-Z][-\\w]*[0-9a-zA-Z]\\.)+[a-zA-Z]{2,9})$";
        /**
         * Four or more letters, digits, underscores or spaces: "ab_1" matches, "abc" fails.
         */
        public final static String UserName = "^[a-zA-Z0-9_ ]{4,}$";
    }

    /*Define date time default*/
    public static String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * DateUtils passes this zone to every formatter and Calendar, and TIME_FORMAT ends in a
     * literal 'Z', so both must change together.
     */
    public static String TIME_ZONE = "UTC";
    /**
     * Compact form, for example year, month and day with no separators, giving 8 digits.
     */
    public static final String DateFormatShort = "yyyyMMdd";
    /**
     * The four factors chain: 1000 × 60 × 60 × 24 = 86,400,000 ms per day, the same figure
     * DateUtils.getDaysDifference writes as a literal.
     */
    public static int CONVERT_VALUE_FOR_MILLISECONDS = 1000;
    public static int CONVERT_VALUE_FOR_SECONDS = 60;
    public static int CONVERT_VALUE_FOR_MINUTES = 60;
    public static int CONVERT_VALUE_FOR_HOURS = 24;

    /**
     * One-shot flags shared across screens; a flag set to true stays set until
     * clearShowingStatus() runs.
     */
    public static boolean doneShowingAdDetail = false;
    public static boolean doneShowingSearchListing = false;
    public static boolean doneShowingCategoryListing = false;

    /**
     * Resets all three flags together, so each screen's check can succeed again.
     */
    public static void clearShowingStatus() {
        doneShowingAdDetail = false;
        doneShowingSearchListing = false;
        doneShowingCategoryListing = false;
    }

    /*Listing With*/
    public static final String LISTING_WITH_ALL = "All";
    /**
     * Labels for the source a listing was built from, compared as strings, spaces included.
     */
    public static final String LISTING_WITH_CATEGORY = "Category";
    public static final String LISTING_WITH_VIRTUAL_CATEGORY = "Virtual Category";
    public static final String LISTING_WITH_CAR_CATEGORY = "Car Category";
    public static final String LISTING_WITH_FOLLOWING_AD = "Following Ad";

    /*Setup push notification channel*/
    public static final String PUSH_CHANNEL_PREFIX = "push-";

    /*Define facebook page intent*/
    public final static Intent ONE_KYAT_FACEBOOK_PAGE_INTENT = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/100000000000000"));

    /**
     * A prefix ending in a slash, not a complete target; callers append to it.
     */
    public static String GET_FACEBOOK_PROFILE_URL = "fb://facewebmodal/f?href=https://www.facebook.com/";

    /**
     * Header name that carries the API key on requests to IMSOLD_API_URL.
     */
    public static String IMSOLD_API_HEADER = "X-API-KEY";
    /**
     * Non-final, so the base URL chosen at class load can be replaced at runtime.
     */
    public static String IMSOLD_API_URL = isStaging() ? "https://api.marketplace-staging.example/" : "https://api.backend.example/";
    public static String ALGOLIA_API_URL = "https://YOUR_ALGOLIA_APP_ID-dsn.algolia.net/";

    /*Add on boarding version*/
    public static final int ON_BOARDING_VERSION = 1;

    /**
     * Index names are chosen by isStaging(), like the URLs above.
     */
    public static final String ALGOLIA_MASTER_INDEX = isStaging() ? "staging_ads" : "ads";
    public static final String ALGOLIA_TRENDING_INDEX = isStaging() ? "staging_ads_trending" : "adsSlave";
    public static final String ALGOLIA_PRICE_ASC_INDEX = isStaging() ? "staging_ads_price_asc" : "adsPriceAsc";
    /**
     * Has no staging branch, so it resolves to the same index name in every build.
     */
    public static final String ALGOLIA_PRICE_DESC_INDEX = "adsPriceDesc";

    /**
     * Key strings for device and app identifiers.
     */
    public static final String ADVERTISING_ID_KEY = "$data-dcm-resettable-device-id";
    public static final String APP_ID_KEY = "$data-dcm-app-id";

    /*Defined default string of properties*/
    public static final String PROPERTY_SELLER_TYPE_AGENT = "agent";
    /**
     * Seller types, also used as values under the sellerType validation key.
     */
    public static final String PROPERTY_SELLER_TYPE_OWNER = "owner";

    /**
     * Field keys used to report which property form field failed validation.
     */
    public static final String PROPERTY_VALIDATION_FIELD_LENGTH = "length";
    public static final String PROPERTY_VALIDATION_FIELD_WIDTH = "width";
    public static final String PROPERTY_VALIDATION_FIELD_FLOOR = "level";
    public static final String PROPERTY_VALIDATION_FIELD_BATHROOM = "bathroom";
    public static final String PROPERTY_VALIDATION_FIELD_BEDROOM = "bedroom";
    public static final String PROPERTY_VALIDATION_FIELD_ROOM_TYPE = "roomType";
    public static final String PROPERTY_VALIDATION_FIELD_SELLER_TYPE = "sellerType";
    public static final String PROPERTY_VALIDATION_FIELD_PRICE = "price";
    public static final String PROPERTY_VALIDATION_FIELD_AREA = "area";
    /**
     * The two radio-button keys select whether area is entered as square feet or as width and
     * length.
     */
    public static final String PROPERTY_VALIDATION_FIELD_SQUARE_FEET_RADIO_BUTTON = "squareFeet";
    public static final String PROPERTY_VALIDATION_FIELD_WIDTH_LENGTH_RADIO_BUTTON = "widthLength";
    /**
     * Same value as PROPERTY_VALIDATION_FIELD_AREA, so both constants name the same field key.
     */
    public static final String PROPERTY_VALIDATION_FIELD_SQUARE_FEET = "area";
    public static final String PROPERTY_VALIDATION_FIELD_REGION = "region";
    public static final String PROPERTY_VALIDATION_FIELD_TOWNSHIP = "township";

    /**
     * The hostel type key is validated only together with PropertyType.HOSTEL.
     */
    public static final String PROPERTY_VALIDATION_FIELD_HOSTEL_TYPE = "hostelType";


}
