/*
 * Injects ViewProfileV2Activity's dependencies through the Hilt-generated component. The
 * constructor registers a listener that calls inject once the activity's context becomes
 * available. The injected flag turns every later call into a no-op.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link ViewProfileV2Activity}: injects the activity once its
 * context becomes available.
 */
public abstract class Hilt_ViewProfileV2Activity extends BaseAppActivity {

    /**
     * Registering the listener in the constructor means it is in place before the context can
     * become available.
     */
    Hilt_ViewProfileV2Activity() {
        _initHiltInternal();
    }

    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set before injecting, so repeated calls, from the listener or a subclass, do
        // nothing.
        if (!injected) {
            injected = true;
            ((ViewProfileInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
                    this)).generatedComponent()).injectActivity(
                    ((ViewProfileV2Activity) UnsafeCasts.unsafeCast(this)));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context ctx) {
                inject();
            }
        });
    }
}
