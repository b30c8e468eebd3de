package com.quatatra.app.mvvm.ui.webview;

import android.content.Context;

import a.b_2;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Base activity that injects PoliciesWebViewActivity when its context becomes available.
 */
public abstract class PoliciesWebViewActivityBase extends BaseAppActivity {
    private boolean injected = false;

    PoliciesWebViewActivityBase() {
        _initHiltInternal();
    }

    /**
     * Injection runs on context availability, so fields are set before the subclass onCreate.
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
            ((PoliciesWebViewActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectPoliciesWebViewActivity(
                    (PoliciesWebViewActivity) e_2.a(this));
        }
    }
}
