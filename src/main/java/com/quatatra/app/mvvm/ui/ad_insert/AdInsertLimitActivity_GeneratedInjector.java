/*
 * Declares the method a Dagger component calls to inject an AdInsertLimitActivity.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

public interface AdInsertLimitActivity_GeneratedInjector {
  void injectAdInsertLimitActivity(AdInsertLimitActivity adInsertLimitActivity);
}
