// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served):
// told how an ad load ended; this stand-in loads no ads, so only the failure ever comes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
