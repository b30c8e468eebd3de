/*
 * Abstract base for the delivery screen that replaces the inherited injection with one through
 * DeliveryActivity_GeneratedInjector. Both its constructor and the parent's register
 * context-available listeners, and both call this override. The injected flag lets only the first call reach the
 * component.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class DeliveryBaseActivity extends BaseAppActivity {
    DeliveryBaseActivity() {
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

    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DeliveryActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectDeliveryActivity(((DeliveryActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
