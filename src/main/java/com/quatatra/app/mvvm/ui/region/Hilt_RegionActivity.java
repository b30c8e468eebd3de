/*
 * Base class that RegionActivity extends. Its constructor registers a context-available listener
 * that calls inject(), and inject() hands the activity to its component exactly once.
 */
package com.quatatra.app.mvvm.ui.region;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegionActivity extends BaseActivity {
  /**
   * Guards inject(), which both the listener and any BaseActivity call can reach, so members are
   * not injected twice.
   */
  private boolean injected = false;

  Hilt_RegionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor but run only when the context arrives, during
    // ComponentActivity's onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegionActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegionActivity((RegionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
