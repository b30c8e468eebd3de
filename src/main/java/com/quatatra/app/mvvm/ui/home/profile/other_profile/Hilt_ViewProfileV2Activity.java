package com.quatatra.app.mvvm.ui.home.profile.other_profile;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Hilt base class for {@link ViewProfileV2Activity}: injects the activity once its
 * context becomes available.
 */
public abstract class Hilt_ViewProfileV2Activity extends BaseAppActivity {

    /**
     * Registers the listener in the constructor so injection happens before the activity's own
     * creation code can use injected fields.
     */
    Hilt_ViewProfileV2Activity() {
        _initHiltInternal();
    }

    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag makes repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true;
            ((ViewProfileInjector) ((c_2) e_2.a(
                    this)).generatedComponent()).injectActivity(
                    ((ViewProfileV2Activity) e_2.a(this)));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context ctx) {
                inject();
            }
        });
    }
}
