package com.quatatra.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatatra.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 537;
  public static final String VERSION_NAME = "3.5.5";
  public static final String ALGOLIA_API_KEY = "YOUR_ALGOLIA_API_KEY";
  public static final String ALGOLIA_APPLICATION_ID = "YOUR_ALGOLIA_APPLICATION_ID";
  public static final String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";
  public static final String APPSFLYER_KEY = "YOUR_APPSFLYER_KEY";
  public static final String IMSOLD_API_KEY = "YOUR_IMSOLD_API_KEY";
  public static final String PARSE_APPLICATION_ID = "YOUR_PARSE_APPLICATION_ID";
  public static final String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";
  public static final String PUBNUB_PUBLISH_KEY = "YOUR_PUBNUB_PUBLISH_KEY";
  public static final String PUBNUB_SUBSCRIBE_KEY = "YOUR_PUBNUB_SUBSCRIBE_KEY";
  public static final String TRACKING_NAME = "regular_install";
}
