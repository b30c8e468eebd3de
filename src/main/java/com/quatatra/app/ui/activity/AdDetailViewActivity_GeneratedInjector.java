/*
 * Declares the single method through which an AdDetailViewActivity receives its injected fields.
 */
package com.quatatra.app.ui.activity;

public interface AdDetailViewActivity_GeneratedInjector {
  void injectAdDetailViewActivity(AdDetailViewActivity adDetailViewActivity);
}
