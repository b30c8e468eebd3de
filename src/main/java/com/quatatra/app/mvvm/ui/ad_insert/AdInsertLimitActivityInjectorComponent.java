/*
 * Component contract through which AdInsertLimitBaseActivity injects the members of
 * AdInsertLimitActivity.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

public interface AdInsertLimitActivityInjectorComponent {
  void injectLimitActivity(AdInsertLimitActivity activity);
}
