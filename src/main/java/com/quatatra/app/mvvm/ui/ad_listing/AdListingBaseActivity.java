package com.quatatra.app.mvvm.ui.ad_listing;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Base for the listing screen that wires its fields once the activity first gets a context.
 */
public abstract class AdListingBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    AdListingBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag keeps a second context callback from injecting the fields again.
        if (!injected) {
            injected = true;
            ((AdListingActivityInjector) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).injectActivity((AdListingActivity) vc.e_2.a(this));
        }
    }
}
