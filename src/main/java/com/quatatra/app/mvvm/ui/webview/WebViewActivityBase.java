package com.quatatra.app.mvvm.ui.webview;

import android.content.Context;

import a.b_2;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Base activity that injects WebViewActivity when its context becomes available.
 */
public abstract class WebViewActivityBase extends BaseAppActivity {
    private boolean injected = false;

    WebViewActivityBase() {
        _initHiltInternal();
    }

    /**
     * Injection runs on context availability, so fields are ready before subclass onCreate.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity through the generated component, only once.
    @Override
    protected void inject() {
        // Guards against a second injection if the listener fires again.
        if (!injected) {
            injected = true;
            ((WebViewActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectWebViewActivity(
                    (WebViewActivity) e_2.a(this));
        }
    }
}
