/*
 * Injects ChangePasswordActivity's fields once, when the activity reports that its context is
 * available. The constructor registers that listener, so injection happens during creation without
 * the subclass calling inject itself. The injected flag turns any later inject call into a no-op.
 */
package com.quatatra.app.mvvm.ui.change_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordActivity extends BaseAppActivity {

    private boolean injected = false;

    Hilt_ChangePasswordActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChangePasswordActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Guards against a second injection if inject is also reached through another path.
        if (injected) return;
        injected = true;
        ChangePasswordActivityComponent changePasswordActivityComponent =
                ((ChangePasswordActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
        changePasswordActivityComponent.injectChangePasswordActivity(
                (ChangePasswordActivity) UnsafeCasts.unsafeCast(this));
    }
}
