/*
 * Base for AdListingActivity that runs field injection once the activity's context is available.
 * The constructor registers a listener that calls inject(). inject() casts this activity to reach
 * its component as an AdListingActivityInjector and passes itself to injectActivity.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class AdListingBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    AdListingBaseActivity() {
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
        // The flag keeps injection to a single run per instance, whatever calls inject().
        if (!injected) {
            injected = true;
            ((AdListingActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((AdListingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
