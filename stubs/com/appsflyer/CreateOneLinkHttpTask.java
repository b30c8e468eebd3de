// Stand-in for com.appsflyer.CreateOneLinkHttpTask (AppsFlyer invite links, not served by the
// registry): only its listener type is used.
package com.appsflyer;

public class CreateOneLinkHttpTask {
    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
