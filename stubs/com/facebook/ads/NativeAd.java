// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served):
// a native ad (it never loads here: see NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
