/*
 * Contract the dependency component implements to inject a SelectCategoryActivity's fields.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

public interface AdCategorySelectionActivityInjector {

    void injectActivity(SelectCategoryActivity activity);
}
