// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served):
// an ad, as the listeners are handed it.
package com.facebook.ads;

public interface Ad {
}
