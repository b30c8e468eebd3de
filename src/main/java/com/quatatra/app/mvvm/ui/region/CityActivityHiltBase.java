/*
 * Runs dependency injection for CityActivity as soon as the activity's context becomes available.
 * The constructor registers a listener that calls inject.
 */
package com.quatatra.app.mvvm.ui.region;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class CityActivityHiltBase extends BaseAppActivity {

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package, such as CityActivity, can extend it.
     */
    CityActivityHiltBase() {
        this._initHiltInternal();
    }

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a later listener call, or a call after a failed injection,
            // never injects again.
            injected = true;
            CityActivityInjector injector = (CityActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectCityActivity((CityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CityActivityHiltBase.this.inject();
            }
        });
    }
}
