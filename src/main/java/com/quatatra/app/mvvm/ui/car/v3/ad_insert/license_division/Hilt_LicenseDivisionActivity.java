/*
 * Base activity that hooks a LicenseDivisionActivity into dependency injection. The constructor
 * registers a context-available listener. When the context arrives, the listener calls inject,
 * which asks this activity for its generated component, casts the component to
 * LicenseDivisionInjector and injects the concrete activity once.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LicenseDivisionActivity extends BaseAppActivity {
    /**
     * Set on the first inject call so later calls are no-ops, whether they come from the listener
     * or from the base class.
     */
    private boolean injected = false;

    Hilt_LicenseDivisionActivity() {
        // Register for Hilt injection when this activity's context becomes available
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call made again during injection does not
            // recurse into a second injection.
            injected = true;
            ((LicenseDivisionInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((LicenseDivisionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        // The listener fires once the activity has a context, during its creation, so the injected
        // fields are filled before code after super.onCreate reads them.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }
}
