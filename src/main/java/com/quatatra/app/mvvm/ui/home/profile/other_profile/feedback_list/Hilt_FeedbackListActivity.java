/*
 * Base class that injects a FeedbackListActivity through its generated component. The constructor
 * registers a context-available listener. When that listener fires, inject casts this to the
 * component manager and hands the activity to FeedbackListActivityComponent.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackListActivity extends BaseAppActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag limits injection to the first call, however many times inject runs.
    if (!injected) {
      injected = true;
      ((FeedbackListActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeedbackListActivity((FeedbackListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  Hilt_FeedbackListActivity() {
    super();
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
}
