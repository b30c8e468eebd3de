package com.quatatra.app.mvvm.ui.choose_city;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Hooks injection to context availability, so the fields are set before the activity uses them.
 */
public abstract class ChooseCityActivityBase extends BaseAppActivity {
    private boolean injected = false;
    ChooseCityActivityBase() {
        _initHiltInternal();
    }
    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        // The flag makes inject a no-op on later calls, even if the listener fires more than once.
        if (!injected) {
            injected = true;
            ((ChooseCityInjector) ((vc.c_2) vc.e_2.a(this)).generatedComponent())
                    .inject((ChooseCityActivity) vc.e_2.a(this));
        }
    }


    private void _initHiltInternal() {
        // Runs inject as soon as a context exists, before the subclass reads injected fields.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
