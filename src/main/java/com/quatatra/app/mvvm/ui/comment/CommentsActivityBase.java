/*
 * Lets Dagger fill a CommentsActivity's fields. A listener registered in the constructor calls
 * inject() once a context is available. Only the first inject() call fetches the component and
 * injects the activity.
 */
package com.quatatra.app.mvvm.ui.comment;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class CommentsActivityBase extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Only registers the listener, so no fields are filled during construction.
   */
  CommentsActivityBase() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommentsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CommentsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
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
