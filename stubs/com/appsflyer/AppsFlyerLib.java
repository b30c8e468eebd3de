// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer attribution SDK, not served by the registry):
// keeps the settings it is given, sends nothing and reports no attribution.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String customerUserId;
    private String currencyCode;
    private String appInviteOneLink;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public String getSdkVersion() {
        return "stand-in";
    }

    /**
     * The dev key and listener are ignored, so conversion callbacks never arrive, unlike the SDK.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void startTracking(Context context) {
    }

    public void startTracking(Context context, String devKey) {
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
    }

    public void sendDeepLinkData(Activity activity) {
    }

    public void setAppInviteOneLink(String oneLinkId) {
        appInviteOneLink = oneLinkId;
    }

    public String getAppInviteOneLink() {
        return appInviteOneLink;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
