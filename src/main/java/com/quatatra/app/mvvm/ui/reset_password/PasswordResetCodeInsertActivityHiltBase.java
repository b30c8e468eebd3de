/*
 * Runs dependency injection for PasswordResetCodeInsertActivity as soon as the activity's context
 * becomes available. The constructor registers a listener that calls inject, and ComponentActivity
 * dispatches that listener from its onCreate, before subclass code after super.onCreate.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class PasswordResetCodeInsertActivityHiltBase extends BaseAppActivity {

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    PasswordResetCodeInsertActivityHiltBase() {
        this._initHiltInternal();
    }

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a later listener call, or a call after a failed injection,
            // never injects again.
            injected = true;
            PasswordResetCodeInsertActivityInjector injector = (PasswordResetCodeInsertActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectPasswordResetCodeInsertActivity((PasswordResetCodeInsertActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PasswordResetCodeInsertActivityHiltBase.this.inject();
            }
        });
    }
}
