/*
 * Injects FilterActivity's dependencies from its generated component when the activity's context
 * first becomes available. The constructor adds a listener that triggers inject(). Because this
 * class overrides BaseAppActivity's inject(), every call goes through the same boolean guard and
 * injects at most once.
 */
package com.quatatra.app.mvvm.ui.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class Hilt_FilterActivity extends BaseAppActivity {
    private boolean injected = false;

    Hilt_FilterActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // is attached.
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
            injected  = true;
            ((FilterActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFilterActivity((FilterActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
