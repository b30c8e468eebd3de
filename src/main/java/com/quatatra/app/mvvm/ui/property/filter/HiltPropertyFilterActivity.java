/*
 * Injects PropertyFilterActivity through PropertyFilterComponent as soon as the activity's context
 * is available, using a listener that the constructor registers.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPropertyFilterActivity extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltPropertyFilterActivity() {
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

  @Override
  protected void inject(){
    if(!injected) {
      // The flag is set before the component call, so a repeated or failed call never injects
      // twice.
      injected = true;
      ((PropertyFilterComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PropertyFilterActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
