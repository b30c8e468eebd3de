/*
 * Performs injection for SignUpActivity on top of WithFacebookLoginActivity. The listener added in
 * the constructor fires when the activity's context becomes available and calls inject. The
 * injected flag turns every call after the first into a no-op, and the generated component must
 * implement SignUpActivityInjector for the cast to succeed.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignUpBaseActivity extends WithFacebookLoginActivity {
    private boolean injected = false;

    /**
     * The constructor is package-private, so only subclasses in this package can extend this base.
     */
    SignUpBaseActivity() {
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
            injected = true;
            ((SignUpActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignUpActivity(
                    (SignUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
