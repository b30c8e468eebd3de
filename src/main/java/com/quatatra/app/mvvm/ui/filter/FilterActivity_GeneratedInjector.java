package com.quatatra.app.mvvm.ui.filter;

/**
 * Generated entry point for members injection.
 */
public interface FilterActivity_GeneratedInjector {
  /**
   * Component entry point that FilterActivity uses to request its field injection.
   */
  void injectFilterActivity(FilterActivity filterActivity);
}
