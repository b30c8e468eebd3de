package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.webview.WebViewActivity;

public class WebLinkEndPoint {
    /**
     * Opens a web link (from a push, a banner or an in-app message) in the app's web view screen.
     */
    public static void loadWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("com.quatatra.app.mvvm.ui.webview.WebViewActivity.ARGUMENT_URL", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
