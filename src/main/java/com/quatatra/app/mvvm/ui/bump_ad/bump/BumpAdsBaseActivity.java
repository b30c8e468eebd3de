/*
 * Base for BumpAdsActivity that runs field injection once the activity's context is available. The
 * constructor registers a listener that calls inject(). inject() casts this activity to reach its
 * component as a BumpAdsActivityInjector and passes itself to injectActivity.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class BumpAdsBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    BumpAdsBaseActivity() {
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
            ((BumpAdsActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((BumpAdsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
