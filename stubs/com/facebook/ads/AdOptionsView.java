// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served):
// the ad choices view put beside a native ad; empty here.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
