package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import components.GeneratedComponentManager;

import contextaware.OnContextAvailableListener;

import vc.e_2;

/**
 * Base for the free bump screen. It injects fields once, the first time a context is available.
 */
public abstract class BaseFreeBumpAdActivity extends BaseAppActivity {
  BaseFreeBumpAdActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Keeps injection to a single run even if the listener fires more than once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FreeBumpAdComponent) ((GeneratedComponentManager) e_2.a(this)).generatedComponent())
        .inject((FreeBumpAdActivity) e_2.a(this));
    }
 }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
