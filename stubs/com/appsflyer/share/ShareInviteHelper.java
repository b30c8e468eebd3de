// Stand-in for com.appsflyer.share.ShareInviteHelper (AppsFlyer invite links, not served by the
// registry).
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {
    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator();
    }
}
