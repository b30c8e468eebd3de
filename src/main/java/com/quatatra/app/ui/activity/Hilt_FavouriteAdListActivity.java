/*
 * Injects FavouriteAdListActivity once its context exists, using the activity component from
 * BaseActivity cast to FavouriteAdListActivity_GeneratedInjector.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_FavouriteAdListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FavouriteAdListActivity() {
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
    // Without this flag, the two registered context listeners would inject the activity twice. The
    // cast assumes the runtime class is FavouriteAdListActivity.
    if (injected) {
      return;
    }
    injected = true;
    ((FavouriteAdListActivity_GeneratedInjector) generatedComponent())
        .injectFavouriteAdListActivity(UnsafeCasts.<FavouriteAdListActivity>unsafeCast(this));
  }
}
