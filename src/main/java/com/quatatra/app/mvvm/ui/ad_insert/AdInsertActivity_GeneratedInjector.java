/*
 * Declares the method a Dagger component calls to inject an AdInsertActivity.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

public interface AdInsertActivity_GeneratedInjector {
  void injectAdInsertActivity(AdInsertActivity adInsertActivity);
}
