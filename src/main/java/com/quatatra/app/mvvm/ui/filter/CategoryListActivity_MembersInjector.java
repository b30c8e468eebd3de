package com.quatatra.app.mvvm.ui.filter;

import dagger.MembersInjector;

public final class CategoryListActivity_MembersInjector implements MembersInjector<CategoryListActivity> {
    /**
     * Sets the adapter field directly, so the field must not be private.
     */
    public static void injectFactory(CategoryListActivity instance, CategoryAdapter factory) {
        instance.categoryListAdapter = factory;
    }
}
