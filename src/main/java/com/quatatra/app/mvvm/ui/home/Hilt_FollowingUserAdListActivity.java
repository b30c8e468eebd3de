/*
 * Base class for FollowingUserAdListActivity that runs Hilt field injection once the activity's
 * context becomes available. The constructor registers a listener, and that listener calls
 * inject(). inject() casts this to a component manager, gets FollowingUserAdListActivityComponent
 * and injects the activity. The flag makes every later call do nothing.
 */
package com.quatatra.app.mvvm.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FollowingUserAdListActivity extends BaseAppActivity {
  /**
   * Set before injection runs, so any repeat call to inject() returns without injecting twice.
   */
  private boolean injected = false;

  Hilt_FollowingUserAdListActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FollowingUserAdListActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((FollowingUserAdListActivity)  UnsafeCasts.unsafeCast(this)));
    }
  }

  private void _initHiltInternal() {
    // androidx dispatches context-available listeners in ComponentActivity.onCreate, so the fields
    // are filled before subclass code in onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
