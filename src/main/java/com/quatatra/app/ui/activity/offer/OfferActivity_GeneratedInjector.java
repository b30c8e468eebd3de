/*
 * Injection entry point that Hilt_OfferActivity casts the activity component to.
 */
package com.quatatra.app.ui.activity.offer;

public interface OfferActivity_GeneratedInjector {
  void injectOfferActivity(OfferActivity offerActivity);
}
