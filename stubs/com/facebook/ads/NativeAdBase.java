// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served):
// a plain stand-in: a native ad that never loads (every load ends at once in onError, no fill),
// so it has no assets to show.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    /** The SDK's code for a request that was served no ad. */
    private static final int NO_FILL_ERROR_CODE = 1001;

    public NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig loadAdConfig) {
        if (loadAdConfig.adListener != null) {
            loadAdConfig.adListener.onError(this, new AdError(NO_FILL_ERROR_CODE, "No fill: ads are not served here."));
        }
    }

    public void unregisterView() {
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener adListener;

        NativeLoadAdConfig(NativeAdListener adListener) {
            this.adListener = adListener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener adListener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(adListener);
        }
    }
}
