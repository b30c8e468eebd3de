/*
 * Base activity that injects an EditUserProfileActivity once its context becomes available. The
 * constructor registers the callback, and inject reaches EditUserProfileActivity_GeneratedInjector
 * through the component returned for this activity.
 */
package com.quatatra.app.mvvm.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditUserProfileActivity extends BaseActivity {

    /**
     * Set before the injector call so that repeated inject calls skip injection.
     */
    private boolean injected = false;

    Hilt_EditUserProfileActivity() {
        super();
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
        // The cast to EditUserProfileActivity succeeds only when the instance is that subclass;
        // the package-private constructor keeps subclasses inside this package.
        if (!injected) {
            injected = true;
            ((EditUserProfileActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectEditUserProfileActivity((EditUserProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
