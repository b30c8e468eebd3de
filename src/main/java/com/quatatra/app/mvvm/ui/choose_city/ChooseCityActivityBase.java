/*
 * Runs dependency injection for the choose-city screen: the constructor registers a listener that
 * calls inject() once the activity's context becomes available, and inject() hands this activity,
 * cast to ChooseCityActivity, to the component's ChooseCityInjector.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class ChooseCityActivityBase extends BaseAppActivity {
    private boolean injected = false;
    ChooseCityActivityBase() {
        _initHiltInternal();
    }
    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChooseCityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ChooseCityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }


    /**
     * Registered from the constructor so injection happens as part of creation rather than needing
     * a call from subclasses.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
