/*
 * Returns null for any event name and URL; neither argument is read.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import java.util.HashMap;

public class PrepareEventProperties {
    public HashMap<String, Object> prepareEventProperties(String eventName, String url){
        HashMap<String, Object> eventProperties = null;

        return eventProperties;
    }
}
