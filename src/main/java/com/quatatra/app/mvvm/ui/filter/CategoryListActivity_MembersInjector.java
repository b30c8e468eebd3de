package com.quatatra.app.mvvm.ui.filter;

import nc.a_2;

public final class CategoryListActivity_MembersInjector implements a_2<CategoryListActivity> {
    /**
     * Sets the adapter field directly, so the field must not be private.
     */
    public static void injectFactory(CategoryListActivity instance, CategoryAdapter factory) {
        instance.categoryListAdapter = factory;
    }
}
