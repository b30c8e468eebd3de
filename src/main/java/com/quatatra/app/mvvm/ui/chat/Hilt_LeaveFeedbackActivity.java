/*
 * Arranges injection of LeaveFeedbackActivity: the constructor adds a listener that calls inject
 * when the context is available, and inject hands this instance, cast to LeaveFeedbackActivity, to
 * the generated component's LeaveFeedbackActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.chat;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeaveFeedbackActivity extends BaseAppActivity {
  private boolean injected22 = false;

  Hilt_LeaveFeedbackActivity() {
    super();    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // This guard stops inject from running twice, however many times it is called.
    if (!injected22) {
      injected22 = true;
      ((LeaveFeedbackActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((LeaveFeedbackActivity) UnsafeCasts.unsafeCast(this)));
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
