/*
 * Runs dependency injection for RegionActivity as soon as the activity's context becomes
 * available. The constructor registers a listener that calls inject.
 */
package com.quatatra.app.mvvm.ui.region;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class RegionActivityHiltBase extends BaseAppActivity {

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package, such as RegionActivity, can extend it.
     */
    RegionActivityHiltBase() {
        this._initHiltInternal();
    }

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a later listener call, or a call after a failed injection,
            // never injects again.
            injected = true;
            RegionActivityInjector injector = (RegionActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectRegionActivity((RegionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RegionActivityHiltBase.this.inject();
            }
        });
    }
}
