/*
 * Injects a WebViewActivity at most once. The constructor registers a listener whose
 * onContextAvailable calls inject(). The injected flag then limits inject() to a single pass to
 * WebViewActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.webview;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

import e.b.c.c_2;
import e.b.c.e_2;

public abstract class Hilt_WebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WebViewActivity() {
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
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectWebViewActivity(((WebViewActivity) e_2.a(this)));
    }
  }
}
