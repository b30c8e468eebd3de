/*
 * Entry point the component exposes for injecting an AdListingFragmentV2.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

public interface AdListingFragmentV2_GeneratedInjector {
  void injectAdListingFragmentV2(AdListingFragmentV2 adListingFragmentV2);
}
