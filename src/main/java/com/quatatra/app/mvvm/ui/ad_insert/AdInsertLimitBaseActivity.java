package com.quatatra.app.mvvm.ui.ad_insert;

import a.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Same once-only injection pattern as AdInsertBaseActivity, targeting AdInsertLimitActivity
 * through its own component.
 */
public abstract class AdInsertLimitBaseActivity extends BaseAppActivity {
  private boolean injected = false;

  AdInsertLimitBaseActivity() {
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
  protected void inject() {
    // Guard so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((AdInsertLimitActivityInjectorComponent) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).injectLimitActivity(((AdInsertLimitActivity) vc.e_2.a(this)));
    }
  }
}
