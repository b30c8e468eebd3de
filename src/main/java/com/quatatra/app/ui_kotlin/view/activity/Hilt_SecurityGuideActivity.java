/*
 * Performs one-time field injection for SecurityGuideActivity, started by a context-available
 * listener that the constructor adds. inject() casts the object from generatedComponent() to
 * SecurityGuideActivityInjector and passes in this activity, cast to the subclass type.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Base class to be extended by {@link SecurityGuideActivity}.
 * Calls to {@link #inject()} perform field injection into this activity.
 */
public abstract class Hilt_SecurityGuideActivity extends BaseAppActivity {
  private boolean injected = false;
  Hilt_SecurityGuideActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag is checked and set before injecting, so a second call, whether from the listener or
    // a subclass, does nothing.
    if (!injected) {
      injected = true;
      ((SecurityGuideActivityInjector) generatedComponent()).injectSecurityGuideActivity(UnsafeCasts.<SecurityGuideActivity>unsafeCast(this));
    }
  }
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
