/*
 * Injects MaximumPriceActivity's dependencies once, when the activity's context becomes available.
 * The constructor registers a context-available listener that calls inject(). inject() casts this
 * activity to a GeneratedComponentManager, casts its component to MaximumPriceActivityInjector and
 * passes this activity to it. A flag turns every later call into a no-op.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class MaximumPriceActivityBase extends BaseAppActivity {
    /**
     * Becomes true on the first inject() call and is never reset, so this instance is injected at
     * most once.
     */
    private boolean injected = false;

    MaximumPriceActivityBase() {
        super();
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        // Both casts below fail with ClassCastException unless the runtime object is a
        // GeneratedComponentManager whose component implements MaximumPriceActivityInjector, and
        // is also a MaximumPriceActivity.
        if (!this.injected) {
            this.injected = true;
            ((MaximumPriceActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaximumPriceActivity((MaximumPriceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MaximumPriceActivityBase.this.inject();
            }
        });
    }
}
