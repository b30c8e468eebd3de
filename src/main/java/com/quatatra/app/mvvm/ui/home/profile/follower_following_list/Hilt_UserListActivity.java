/*
 * Gives UserListActivity a base that, in its constructor, registers a listener for when the
 * activity's context becomes available and then runs inject(). inject() gets the activity's
 * generated component through GeneratedComponentManager, casts it to
 * UserListActivity_GeneratedInjector and hands it the activity to fill in.
 */
package com.quatatra.app.mvvm.ui.home.profile.follower_following_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class of {@link UserListActivity} that injects it once its context is available.
 */
public abstract class Hilt_UserListActivity extends BaseActivity {
  /**
   * Set before the component call, so any later call to inject(), from the listener or elsewhere,
   * returns without injecting again.
   */
  private boolean injected = false;

  Hilt_UserListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the listener exists before any context can be attached
    // and injection cannot be missed.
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
      ((UserListActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserListActivity(((UserListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
