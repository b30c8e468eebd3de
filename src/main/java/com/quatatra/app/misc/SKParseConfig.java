/*
 * Holds remote settings from Parse Config in public static fields that other code reads directly.
 * fetchParseConfig first applies any locally cached config at once, then fetches a fresh one in
 * the background and applies it again on success, so the fields may change after the call returns.
 * Until a config is applied, the fields keep their initializers: the two hosts come from the
 * system property or built-in defaults, USE_NEW_CHAT is true, and the rest are null, zero or
 * false.
 */
package com.quatatra.app.misc;

import com.parse.ParseConfig;
import com.parse.ParseException;

import java.util.List;

import org.json.JSONArray;

public class SKParseConfig {
	private static ParseConfig parseConfig;
	public static String ANDROID_CURRENT_VERSION;
	public static String ANDROID_MIN_VERSION;
	public static String ANDROID_PROMPT_VERSION;
	/**
	 * isStaging() returns false, so without the system property the non-staging address is used.
	 */
	public static String SUSHI_CDN = System.getProperty("quatatra.api.url", isStaging()?"https://img.shop-staging.example/":"https://img.shop.example/");
	public static String SUSHI_HOST = System.getProperty("quatatra.api.url", isStaging()?"https://api.shop-staging.example/":"https://api.shop.example/");
	public static float BRIGHTNESS_PERCENTAGE;
	public static String FB_INVITE_APP_IMS_LOGO_URL;
	public static boolean ENABLE_SQUARE_CAMERA;
	public static JSONArray PRELOVED_PROBABILITY_COUNTRY;
	public static List<String> BANNER_ORDER;
	public static boolean USE_NEW_CHAT = true;

	private static boolean isStaging() {
		return false;
	}

	public static void fetchParseConfig() {
		if( ParseConfig.getCurrentConfig() != null ){
			parseConfig = ParseConfig.getCurrentConfig();
			setParseConfig(parseConfig);
		}
		ParseConfig.getInBackground(SKParseConfig::onParseConfigFetched);
	}

	static void onParseConfigFetched(ParseConfig config, ParseException e) {
		// A failed fetch is ignored, and any values applied from the cached config stay in place.
		if (e == null) {
			parseConfig = config ;
			setParseConfig(parseConfig);
		}
	}

	private static void setParseConfig(ParseConfig config) {
		ANDROID_CURRENT_VERSION = config.getString("ANDROID_CURRENT_VERSION");

		// Missing or empty version strings fall back to 0.0.1, so after any apply the three
		// version fields are non-null.
		if ( ANDROID_CURRENT_VERSION == null || ANDROID_CURRENT_VERSION.length() == 0 ) {
			ANDROID_CURRENT_VERSION = "0.0.1" ;
		}

		ANDROID_MIN_VERSION = config.getString("ANDROID_MIN_VERSION");

		if ( ANDROID_MIN_VERSION == null || ANDROID_MIN_VERSION.length() == 0 ) {
			ANDROID_MIN_VERSION = "0.0.1" ;
		}

		ANDROID_PROMPT_VERSION = config.getString("ANDROID_PROMPT_VERSION");

		if ( ANDROID_PROMPT_VERSION == null || ANDROID_PROMPT_VERSION.length() == 0 ) {
			ANDROID_PROMPT_VERSION = "0.0.1" ;
		}

		// A host is replaced only by a non-empty remote value; otherwise the current value,
		// whether cached or default, is kept.
		if(config.getString("SUSHI_CDN")!=null && config.getString("SUSHI_CDN").length()>0) {
			SUSHI_CDN = config.getString("SUSHI_CDN");
		}

		if(config.getString("SUSHI_HOST")!=null && config.getString("SUSHI_HOST").length()>0) {
			SUSHI_HOST = config.getString("SUSHI_HOST");
		}

		if(config.getString("BRIGHTNESS_PERCENTAGE")!=null){
			// Float.valueOf throws NumberFormatException on a non-numeric string, and nothing here
			// catches it.
			BRIGHTNESS_PERCENTAGE = Float.valueOf(config.getString("BRIGHTNESS_PERCENTAGE"));
		}

		if(config.getString("FB_INVITE_APP_IMS_LOGO_URL") != null){
			FB_INVITE_APP_IMS_LOGO_URL = config.getString("FB_INVITE_APP_IMS_LOGO_URL");
		}

		// Assigned on every apply, and a missing key gives false.
		ENABLE_SQUARE_CAMERA = config.getBoolean("ENABLE_SQUARE_CAMERA", false);
		PRELOVED_PROBABILITY_COUNTRY = config.getJSONArray("PRELOVED_PROBABILITY_COUNTRY");

		if(config.get("TOP_BANNER_ORDER")!=null){
			BANNER_ORDER = (List<String>) config.get("TOP_BANNER_ORDER");
		}
		// Assigned on every apply, so the initializer true only holds until the first config is
		// applied.
		USE_NEW_CHAT = config.getBoolean("USE_NEW_PRIVATE_CHAT");

	}

}
