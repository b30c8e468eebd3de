/*
 * Builds DeepLinkHandler objects for Dagger from two Providers, one per constructor argument. Each
 * get() call asks both providers for a value and passes the pair to newInstance, which calls the
 * constructor. create only wraps the providers. newInstance lets a caller that already holds both
 * endpoints build a handler directly.
 */
package com.quatatra.app.deeplink;

import com.quatatra.app.deeplink.universal_link_helper.AdViewUniversalLinkEndPoint;
import com.quatatra.app.deeplink.universal_link_helper.PostAdViewUniversalLinkEndPoint;

import javax.inject.Provider;

public final class DeepLinkHandler_Factory implements Provider<DeepLinkHandler> {
  private final Provider<PostAdViewUniversalLinkEndPoint> postAdViewUniversalLinkEndPointProvider;
  private final Provider<AdViewUniversalLinkEndPoint> adViewUniversalLinkEndPointProvider;

  public DeepLinkHandler_Factory(
      Provider<PostAdViewUniversalLinkEndPoint> postAdViewUniversalLinkEndPointProvider,
      Provider<AdViewUniversalLinkEndPoint> adViewUniversalLinkEndPointProvider) {
    this.postAdViewUniversalLinkEndPointProvider = postAdViewUniversalLinkEndPointProvider;
    this.adViewUniversalLinkEndPointProvider = adViewUniversalLinkEndPointProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // The post-ad-view endpoint is fetched before the ad-view endpoint, matching the constructor's
    // parameter order. Whether the values are shared or new on each call depends on the providers
    // passed in.
    return newInstance(postAdViewUniversalLinkEndPointProvider.get(), adViewUniversalLinkEndPointProvider.get());
  }

  public static DeepLinkHandler_Factory create(Provider<PostAdViewUniversalLinkEndPoint> postAdViewUniversalLinkEndPointProvider,
      Provider<AdViewUniversalLinkEndPoint> adViewUniversalLinkEndPointProvider) {
    return new DeepLinkHandler_Factory(postAdViewUniversalLinkEndPointProvider, adViewUniversalLinkEndPointProvider);
  }

  public static DeepLinkHandler newInstance(
      PostAdViewUniversalLinkEndPoint postAdViewUniversalLinkEndPoint,
      AdViewUniversalLinkEndPoint adViewUniversalLinkEndPoint) {
    return new DeepLinkHandler(postAdViewUniversalLinkEndPoint, adViewUniversalLinkEndPoint);
  }
}
