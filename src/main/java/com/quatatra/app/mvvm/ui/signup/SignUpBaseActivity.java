package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import a.b_2;

import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;

import vc.c_2;
import vc.e_2;

/**
 * Base activity that injects SignUpActivity when its context becomes available.
 */
public abstract class SignUpBaseActivity extends WithFacebookLoginActivity {
    private boolean injected = false;

    SignUpBaseActivity() {
        _initHiltInternal();
    }

    /**
     * Registers injection at context availability so fields are ready before subclass onCreate.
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
            ((SignUpActivityInjector) ((c_2) e_2.a(this)).generatedComponent()).injectSignUpActivity(
                    (SignUpActivity) e_2.a(this));
        }
    }
}
