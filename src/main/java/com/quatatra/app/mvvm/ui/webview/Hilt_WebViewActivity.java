/*
 * Injects a WebViewActivity at most once. The constructor registers a listener whose
 * onContextAvailable calls inject(). The injected flag then limits inject() to a single pass to
 * WebViewActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WebViewActivity() {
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
    if (!injected) {
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebViewActivity(((WebViewActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
