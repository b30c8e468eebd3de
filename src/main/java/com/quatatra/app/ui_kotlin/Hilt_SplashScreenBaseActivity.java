/*
 * Base activity that performs member injection one time, once the activity's context becomes
 * available. The constructor registers a context listener that calls inject, and the injected flag
 * turns every later call into a no-op.
 */
package com.quatatra.app.ui_kotlin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreenBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    Hilt_SplashScreenBaseActivity() {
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

    @Override
    protected void inject() {
        if (!injected) {
            // Asks this activity's generated component for the injector and hands this activity
            // over as a SplashScreenActivity, so the runtime object must be one.
            injected = true;
            ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
