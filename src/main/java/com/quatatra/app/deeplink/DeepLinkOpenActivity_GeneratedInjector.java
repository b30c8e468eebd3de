/*
 * Declares the method the activity's Hilt component exposes to fill the fields of
 * DeepLinkOpenActivity.
 */
package com.quatatra.app.deeplink;

public interface DeepLinkOpenActivity_GeneratedInjector {
  void injectDeepLinkOpenActivity(DeepLinkOpenActivity deepLinkOpenActivity);
}
