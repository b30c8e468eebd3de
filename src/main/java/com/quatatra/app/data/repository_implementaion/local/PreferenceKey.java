/*
 * Collects the names and settings under which the app keeps its config values in one private
 * Android preferences file. Each String constant is the exact key a value is saved under, so
 * editing one, even its spacing, leaves data written under the old text unreachable. The other int
 * constants are values, not keys.
 */
package com.quatatra.app.data.repository_implementaion.local;

import android.content.Context;

public interface PreferenceKey {

  /**
   * MODE_PRIVATE keeps the file readable only by this app's own user id; SharedPrefUtil.init
   * passes this mode when it opens the file.
   */
  int PREFERENCES_MODE = Context.MODE_PRIVATE;
  /**
   * SharedPrefUtil.init opens the file with a literal equal to this text rather than with this
   * constant, so a rename here has to be made there too, or the two would point at different
   * files.
   */
  String PREFERENCES_NAME = "one_kyat_app_config_preferences";

  String KEY_INTERESTED_CATEGORY = "interested category";
  String KEY_AD_LIMIT_VERIFY_USER = "ad limit verify user";
  String KEY_AD_LIMIT_LIVE = "ads_limit_live";
  String KEY_ADS_LIMIT_MONTHLY_FREE = "ad_limit_monthly_free";
  String KEY_POST_AD_COUNT = "post_ad_count";
  String KEY_FREE_AD_COUNT = "to show free ad count 1/3";
  /**
   * The car, category, virtual category and region keys come in pairs, a plain one and one
   * prefixed with new, and each is a separate entry in the file.
   */
  String KEY_VERSION_DATA_CAR = "version car";
  String KEY_NEW_VERSION_DATA_CAR = "new version car";
  String KEY_VERSION_CATEGORY = "version category";
  String KEY_NEW_VERSION_CATEGORY = "new version category";
  String KEY_NEW_VERSION_VIRTUAL_CATEGORY = "new version virtual category";
  String KEY_VERSION_VIRTUAL_CATEGORY = "version virtual category";
  /**
   * Both region keys have two spaces between words, and stored data is found only under this exact
   * spacing.
   */
  String KEY_VERSION_REGION = "version  region";
  String KEY_NEW_VERSION_REGION = "new version  region";
  String KEY_PROPERTY_AD = "property_ad";
  String KEY_MOTORBIKE = "key_motorbike";
  String KEY_FASHION = "key_fashion";
  String KEY_IGNORE_STATUS_CODE = "ignore status response code";
  String KEY_PRICE_FILTER = "key price filter";
  String KEY_SELECTED_USED_NEW_CATEGORY = "selected used new category";
  String KEY_FIREBASE_APP_INVITE_LINK = "firebase_app_invite_link";
  String KEY_DEEP_LINK_URL = "deep_link_url";

  //session
  String KEY_SESSION_TOKEN = "key_session_token";

  //coin
  String KEY_COIN = "key_coin";
  String KEY_COIN_EXPIRE = "save coin expire";
  String KEY_CURRENT_COIN_BALANCE = "current coin balance";
  String KEY_LATEST_RELEASE_VERSION_MESSAGE = "latest release version message";

  // language
  String KEY_LANGUAGE = "key_language";

  // typeface
  String KEY_TYPEFACE = "key_typeface";

  // zawgyi : 101 , unicode default : 102
  int TYPEFACE_ZAWGYI = 101;
  /**
   * Any new typeface constant must differ from 101 and 102 so that a stored number maps to one
   * typeface.
   */
  int TYPEFACE_DEFAULT = 102;

  String KEY_IS_FIRST_TIME_OPEN = "key is first time open after installing app";
  String KEY_UPDATE_ON_BOARDING_VERSION = "update on boarding version";
  /**
   * The text here is key_is_first_time_open, which differs from KEY_IS_FIRST_TIME_OPEN's text, so
   * the two first-time flags are stored apart despite their similar names.
   */
  String KEY_IS_FIRST_TIME_HOME_SCREEN_OPEN = "key_is_first_time_open";
  String KEY_IS_FIRST_TIME_UNICODE_MIGRATION_OPEN = "key_is_first_time_unicode_migration_open";
  String KEY_IS_ON_BOARDING_BACK_PRESS = "key_is_on_boarding_back_press";
  String KEY_IS_FORCE_REGISTER_FONT_SELECTION = "key_is_force_register_font_selection";
  String KEY_SHOWN_TOOLTIP_LIST = "key_shown_tooltip_list";

  /**
   * These are int values rather than preference key names.
   */
  int TOOLTIP_CLASSIFIED_LIST = 202;
  int TOOLTIP_CLASSIFIED_VIEW = 203;

  // user info
  String KEY_CURRENT_USER = "current_user";

  // drafting post
  String KEY_DRAFT_AD = "key_draft_ad";

  String KEY_DEFAULT_ENCODING_FROM_BACKEND = "key_default_encoding_from_backend";

  String KEY_ABOUT_US_MM = "about us myanmar";
  String KEY_ABOUT_US_EN = "about us english";
  String KEY_PRIVACY_POLICY_MM = "privacy policy myanmar";
  String KEY_PRIVACY_POLICY_EN = "privacy policy english";
  String KEY_TERM_AND_CONDITION_MM = "term and condition myanmar";
  String KEY_TERM_AND_CONDITION_EN = "term and condition english";
  String KEY_SECURITY_GUIDE_MM = "security guide myanmar";
  String KEY_SECURITY_GUIDE_EN = "security guide english";

  // upgrade apk version
  String KEY_FORCE_UPDATE_APK = "force update apk";
  String KEY_UPDATE_APK_VERSION = "update apk version";
  String KEY_DOWNLOAD_APK_URL = "download url";

  String KEY_SHOW_AD_MOB = "key_show_ad_mob";
  /**
   * The two showcase keys differ only in their middle words; keep them distinct, or the feedback
   * and make-offer entries would overwrite each other.
   */
  String KEY_FEEDBACK_HIGHLIGHT_THREE_TIME_SHOW = "display three times feedback button showcase";
  String KEY_MAKE_OFFER_HIGHLIGHT_THREE_TIME_SHOW =
      "display three times make offer button showcase";

  /**
   * Unlike the other keys, this one is written in package-qualified form; only the exact text
   * matters for lookups.
   */
  String KEY_CATEGORIES = "com.quatatra.app.data.KEY_CATEGORIES";

  String KEY_LAST_REQUEST_TO_REGISTER = "key_last_request_to_register";

  String KEY_FAN_AD_REQUESTED_TIME = "fan_ad_requested_time";

  String KEY_CATEGORY_FAN_AD_REQUESTED_TIME = "category_fan_ad_requested_time";

  String KEY_SAVE_DRAFT_PAYMENT_RECEIPT = "save_draft_payment_receipt_in_local";

  String KEY_RECENT_SEARCH_KEYWORDS = "key_recent_search_keywords";

  String KEY_FILTER_SHOW_CASE = "key_filter_show_case";

  String KEY_SELECTED_CITY = "key_selected_city";
  String KEY_SELECTED_SORT_BY = "key_selected_sort_by";

  String KEY_IS_SHOW_REPLY_MESSAGES_TEMPLATE = "key_is_show_reply_messages_template";

  String KEY_LAST_VIEW_CATEGORY_SLUG = "key_last_view_category_slug";

  /**
   * The four delivery entries share a prefix but are independent keys.
   */
  String KEY_DELIVERY_ENABLE_USER = "delivery enable users";
  String KEY_DELIVERY_ENABLE_CATEGORY = "delivery enable categories";
  String KEY_DELIVERY_DIALOG_MESSAGE_TITLE = "delivery dialog message title";
  String KEY_DELIVERY_DIALOG_MESSAGE_BODY = "delivery dialog message body";

  String KEY_APPS_FLYER_ID = "key_apps_flyer_id";

  String KEY_DO_NOT_REMIND_ME_AGAIN = "do_not_remind_me_again";

  String KEY_FRIEND_INVITE_AFTER_MESSAGED = "friend invite after messaged";
  String KEY_FRIEND_INVITE_AFTER_SOLD_OUT = "friend invite after sold out";

  String KEY_SHARE_APP_AFTER_POST = "share_app_after_post";

  String KEY_FOLLOWING_USER_AD = "following user ad list";
  String KEY_FACEBOOK_LOGIN = "facebook_login";

  String KEY_SHARE_ON_FACEBOOK_WALL = "key_share_on_facebook_wall";
  String KEY_SELECTED_FACEBOOK_PAGE = "key_selected_facebook_page";

  String KEY_ADVERTISING_ID = "advertising_id";

  String KEY_CURRENT_BUMP_HISTORY = "current bump history";

  String KEY_FACEBOOK_AUDIENCE_NETWORK = "facebook audience network";
}
