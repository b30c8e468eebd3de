/*
 * Entry point that the base activity casts its generated component to when injecting
 * OfferActivity.
 */
package com.quatatra.app.ui.activity.offer;

public interface OfferActivityInjector {
  void inject(OfferActivity activity);
}
