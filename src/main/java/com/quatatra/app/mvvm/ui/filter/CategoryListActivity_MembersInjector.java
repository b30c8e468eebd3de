/*
 * Pulls a CategoryAdapter from its provider each time injectMembers runs and writes it into
 * CategoryListActivity's categoryListAdapter field.
 */
package com.quatatra.app.mvvm.ui.filter;

import dagger.MembersInjector;

public final class CategoryListActivity_MembersInjector implements MembersInjector<CategoryListActivity> {
    private final javax.inject.Provider<CategoryAdapter> factoryProvider;

    public CategoryListActivity_MembersInjector(javax.inject.Provider<CategoryAdapter> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    /**
     * Assigns the field directly, so categoryListAdapter has to stay non-private and in this
     * package.
     */
    public static void injectCategoryListAdapter(CategoryListActivity instance, CategoryAdapter factory) {
        instance.categoryListAdapter = factory;
    }

    @Override
    public void injectMembers(CategoryListActivity instance) {
        injectCategoryListAdapter(instance, factoryProvider.get());
    }
}
