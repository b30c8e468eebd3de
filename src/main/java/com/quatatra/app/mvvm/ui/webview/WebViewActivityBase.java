/*
 * Injects WebViewActivity when the activity's context becomes available, using a listener set up
 * by the constructor. The generated component must implement WebViewActivityInjector, and the
 * injected flag keeps the injection to a single run.
 */
package com.quatatra.app.mvvm.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WebViewActivityBase extends BaseAppActivity {
    private boolean injected = false;

    WebViewActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity through the generated component, only once.
    @Override
    protected void inject() {
        if (!injected) {
            // Marking before the call means an exception thrown during injection leaves the flag
            // set, and no second attempt is made.
            injected = true;
            ((WebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewActivity(
                    (WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
