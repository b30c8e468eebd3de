// Stand-in for com.appsflyer.share.LinkGenerator (AppsFlyer invite links, not served by the
// registry): builds a plain link from the one-link id, channel, campaign and parameters, with no
// shortening service.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    private String channel;
    private String campaign;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public LinkGenerator setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkGenerator setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("app.onelink.me")
                .appendPath(String.valueOf(AppsFlyerLib.getInstance().getAppInviteOneLink()));
        if (channel != null) builder.appendQueryParameter("pid", channel);
        if (campaign != null) builder.appendQueryParameter("c", campaign);
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (entry.getValue() != null) builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // The listener is called at once, on the caller's thread, with a long link; the SDK asks
        // its server for a short link and answers later.
        listener.onResponse(builder.build().toString());
    }
}
