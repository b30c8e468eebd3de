/*
 * Declares the single method through which a WebViewActivity receives its injected fields.
 */
package com.quatatra.app.mvvm.ui.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
