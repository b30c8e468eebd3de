package com.quatatra.app.ui.activity;

/**
 * Holds the fully qualified class name of AdDetailViewModel.
 */
public final class AdDetailViewModelClass {
  /**
   * Returns the class name as a fixed string, so renaming that class needs this string changed
   * too.
   */
  public static String getClassName() {
    return "com.quatatra.app.ui.activity.AdDetailViewModel";
  }
}
