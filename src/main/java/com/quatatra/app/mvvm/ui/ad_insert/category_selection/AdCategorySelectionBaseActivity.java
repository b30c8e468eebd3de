package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Base for the category selection screen that wires its fields once the activity first gets a
 * context.
 */
public abstract class AdCategorySelectionBaseActivity extends BaseAppActivity {
    private boolean injected = false;

    AdCategorySelectionBaseActivity() {
        // Registered in the constructor so injection runs before any subclass code can read
        // injected fields.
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
            ((AdCategorySelectionActivityInjector) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).injectActivity((SelectCategoryActivity) vc.e_2.a(this));
        }
    }
}
