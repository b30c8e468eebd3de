/*
 * Declares the single entry point a component uses to fill CategoryListActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.filter;

public interface CategoryListActivityInjector {
    void injectCategoryListActivity(CategoryListActivity categoryListActivity);
}
