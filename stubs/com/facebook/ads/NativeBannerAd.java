// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served):
// a native banner ad (it never loads here: see NativeAdBase), so no view is ever registered.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}
