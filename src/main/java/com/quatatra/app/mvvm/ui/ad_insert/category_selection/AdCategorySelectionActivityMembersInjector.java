/*
 * Copies a CategoryAdapter from a provider into SelectCategoryActivity's adapter field.
 * injectMembers takes one value from the provider on each call and hands it to the static
 * injectFactory, which can also be called directly with any adapter.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import dagger.MembersInjector;

public final class AdCategorySelectionActivityMembersInjector implements MembersInjector<SelectCategoryActivity> {
    private final javax.inject.Provider<CategoryAdapter> factoryProvider;

    public AdCategorySelectionActivityMembersInjector(javax.inject.Provider<CategoryAdapter> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static void injectFactory(SelectCategoryActivity instance,
                                     CategoryAdapter factory) {
        instance.adapter = factory;
    }

    @Override
    public void injectMembers(SelectCategoryActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }
}
