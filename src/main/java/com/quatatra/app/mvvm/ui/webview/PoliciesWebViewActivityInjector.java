/*
 * Single-method contract through which PoliciesWebViewActivityBase passes its activity for
 * injection.
 */
package com.quatatra.app.mvvm.ui.webview;

public interface PoliciesWebViewActivityInjector {
    void injectPoliciesWebViewActivity(PoliciesWebViewActivity policiesWebViewActivity);
}
