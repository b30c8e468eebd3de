// Stand-in for com.appsflyer.AppsFlyerConversionListener (AppsFlyer attribution SDK, not served by
// the registry): the stand-in AppsFlyerLib never calls it.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
