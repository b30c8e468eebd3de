package com.quatatra.app.mvvm.ui.property.filter;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Hilt base for the filter activity: injection waits until a context is available.
 */
public abstract class HiltPropertyFilterActivity extends BaseAppActivity {
  private boolean injected = false;

  HiltPropertyFilterActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the first context
    // arrives.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject(){
    // The flag stops a second context callback from injecting twice.
    if(!injected) {
      injected = true;
      ((PropertyFilterComponent)((c_2)e_2.a(this)).generatedComponent()).inject(((PropertyFilterActivity) e_2.a(this)));
    }
  }
}
