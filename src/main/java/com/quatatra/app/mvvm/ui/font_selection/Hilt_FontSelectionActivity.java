/*
 * Connects FontSelectionActivity to dependency injection. A context-available listener registered
 * at construction calls inject(), which asks the activity's generated component to set its fields.
 * The injected flag limits this to one injection per activity instance.
 */
package com.quatatra.app.mvvm.ui.font_selection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class Hilt_FontSelectionActivity extends BaseAppActivity {
    private boolean injected = false;

    Hilt_FontSelectionActivity() {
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
        // Stops a second injection when inject() runs again on the same instance.
        if (!injected) {
            injected  = true;
            ((FontSelectionActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFontSelectionActivity((FontSelectionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
