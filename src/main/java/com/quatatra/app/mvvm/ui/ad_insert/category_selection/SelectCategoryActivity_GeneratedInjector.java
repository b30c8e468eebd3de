/*
 * Declares the one method through which a SelectCategoryActivity gets its fields filled.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

public interface SelectCategoryActivity_GeneratedInjector {
  void injectSelectCategoryActivity(SelectCategoryActivity selectCategoryActivity);
}
