/*
 * Base activity that injects an OnBoardingActivity once its context becomes available: the
 * constructor registers the callback, and inject reaches OnBoardingActivity_GeneratedInjector
 * through the component returned for this activity.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity extends BaseActivity {

    /**
     * Guards inject so the injector runs at most once per instance, even if inject is called again
     * later.
     */
    private boolean injected = false;

    Hilt_OnBoardingActivity() {
        super();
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
            injected = true;
            ((OnBoardingActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
