/*
 * Injects MinimumPriceActivity's dependencies once, when the activity's context becomes available.
 * The constructor registers a listener that calls inject() at that point. inject() obtains the
 * generated component, treats it as MinimumPriceActivityInjector and passes it this activity. A
 * flag makes every later call do nothing.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class MinimumPriceActivityBase extends BaseAppActivity {
    /**
     * Set on the first inject() call and never cleared, so repeated calls cannot inject this
     * instance twice.
     */
    private boolean injected = false;

    MinimumPriceActivityBase() {
        super();
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        // The casts below need this object to be both a GeneratedComponentManager, whose component
        // implements MinimumPriceActivityInjector, and a MinimumPriceActivity. Otherwise they
        // throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((MinimumPriceActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMinimumPriceActivity((MinimumPriceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MinimumPriceActivityBase.this.inject();
            }
        });
    }
}
