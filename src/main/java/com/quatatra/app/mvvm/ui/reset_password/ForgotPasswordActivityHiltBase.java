/*
 * Runs dependency injection for ForgotPasswordActivity as soon as the activity's context becomes
 * available. The constructor registers a listener that calls inject, and ComponentActivity
 * dispatches that listener from its onCreate.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class ForgotPasswordActivityHiltBase extends BaseAppActivity {

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    ForgotPasswordActivityHiltBase() {
        this._initHiltInternal();
    }

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a later listener call, or a call after a failed injection,
            // never injects again.
            injected = true;
            ForgotPasswordActivityInjector injector = (ForgotPasswordActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectForgotPasswordActivity((ForgotPasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ForgotPasswordActivityHiltBase.this.inject();
            }
        });
    }
}
