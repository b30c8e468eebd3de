/*
 * Declares the one method through which a BaseActivity receives its injected fields.
 */
package com.quatatra.app.ui.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
