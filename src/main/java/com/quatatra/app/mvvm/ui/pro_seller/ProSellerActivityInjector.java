/*
 * Contract through which a component fills a ProSellerActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

public interface ProSellerActivityInjector {
  void injectActivity(ProSellerActivity activity);
}
