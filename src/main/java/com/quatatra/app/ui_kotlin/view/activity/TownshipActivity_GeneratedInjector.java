/*
 * Single entry point that injects dependencies into a given TownshipActivity.
 */
package com.quatatra.app.ui_kotlin.view.activity;

public interface TownshipActivity_GeneratedInjector {
  void injectTownshipActivity(TownshipActivity townshipActivity);
}
