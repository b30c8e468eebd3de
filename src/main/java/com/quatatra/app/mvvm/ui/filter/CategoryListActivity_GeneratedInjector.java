package com.quatatra.app.mvvm.ui.filter;

/**
 * Generated entry point for members injection.
 */
public interface CategoryListActivity_GeneratedInjector {
  /**
   * Component entry point that CategoryListActivity uses to request its field injection.
   */
  void injectCategoryListActivity(CategoryListActivity categoryListActivity);
}
