/*
 * Single entry point that injects dependencies into a given DivisionActivity.
 */
package com.quatatra.app.ui_kotlin.view.activity;

public interface DivisionActivity_GeneratedInjector {
  void injectDivisionActivity(DivisionActivity divisionActivity);
}
