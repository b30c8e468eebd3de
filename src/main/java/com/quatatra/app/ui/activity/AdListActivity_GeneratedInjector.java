/*
 * Declares the single method used to inject dependencies into an AdListActivity.
 */
package com.quatatra.app.ui.activity;

public interface AdListActivity_GeneratedInjector {
  void injectAdListActivity(AdListActivity adListActivity);
}
