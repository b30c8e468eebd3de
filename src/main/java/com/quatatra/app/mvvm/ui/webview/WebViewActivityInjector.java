/*
 * Injection method that WebViewActivityBase invokes on the generated component for
 * WebViewActivity.
 */
package com.quatatra.app.mvvm.ui.webview;

public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
