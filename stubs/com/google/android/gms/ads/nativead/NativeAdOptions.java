// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served):
// the options of a native ad request.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
