// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served):
// told how a native ad load went; this stand-in loads no ads, so only onError ever comes.
package com.facebook.ads;

public interface NativeAdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
