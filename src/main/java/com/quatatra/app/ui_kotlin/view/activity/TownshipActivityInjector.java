package com.quatatra.app.ui_kotlin.view.activity;

/**
 * Injects the members of a {@link TownshipActivity}.
 */
public interface TownshipActivityInjector {
  /**
   * Implemented by the generated component to populate the activity's adapters.
   */
  void injectTownshipActivity(TownshipActivity townshipActivity);
}
