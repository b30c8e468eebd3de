/*
 * Abstract base for the ad detail screen that replaces the inherited injection with one through
 * AdDetailViewActivityComponent. Its constructor registers a second context-available listener.
 * Because inject() is virtual, both that listener and the parent's run this override, and the
 * injected flag turns the second call into a no-op.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class AdDetailBaseActivity extends BaseAppActivity {
    AdDetailBaseActivity() {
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

    /**
     * The cast to AdDetailViewActivity means only that class can extend this one without a
     * ClassCastException at injection.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AdDetailViewActivityComponent) generatedComponent())
                    .injectAdDetailViewActivity(UnsafeCasts.<AdDetailViewActivity>unsafeCast(this));
        }
    }
}
