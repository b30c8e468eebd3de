/*
 * Base for SelectCategoryActivity that runs field injection once the activity's context exists.
 * The constructor registers a context-available listener that calls inject(). inject() casts this
 * activity to reach its component as an AdCategorySelectionActivityInjector and passes itself to
 * injectActivity.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class AdCategorySelectionBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    AdCategorySelectionBaseActivity() {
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
        // The injected flag turns later calls of inject() into no-ops, so the fields are set at
        // most once per instance.
        if (!injected) {
            injected = true;
            ((AdCategorySelectionActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((SelectCategoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
