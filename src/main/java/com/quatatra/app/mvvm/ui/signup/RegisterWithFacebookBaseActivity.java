/*
 * Ties dependency injection to activity creation. The constructor registers a context-available
 * listener, and that listener calls inject once the activity has a context. inject treats the
 * activity as a GeneratedComponentManager and its component as a
 * RegisterWithFacebookActivityInjector, so both casts must hold at runtime.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RegisterWithFacebookBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    RegisterWithFacebookBaseActivity() {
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
            // The flag is set before the component call, so if injection throws, it is not retried
            // on a later inject call.
            injected = true;
            ((RegisterWithFacebookActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterWithFacebookActivity(
                    (RegisterWithFacebookActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
