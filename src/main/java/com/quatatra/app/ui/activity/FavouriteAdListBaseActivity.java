/*
 * Abstract base for the favourite-ads screen that replaces the inherited injection with one
 * through FavouriteAdListActivityComponent. Its constructor adds a listener alongside the
 * parent's, and both call this override. The injected flag makes every call after the first do
 * nothing.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class FavouriteAdListBaseActivity extends BaseAppActivity {
    FavouriteAdListBaseActivity() {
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

    private boolean injected = false;

    @Override
    protected void inject() {
        // The cast to FavouriteAdListActivity means that class must be the one extending this
        // base.
        if (!injected) {
            injected = true;
            ((FavouriteAdListActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFavouriteAdListActivity(((FavouriteAdListActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
