package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import dagger.MembersInjector;

public final class AdCategorySelectionActivityMembersInjector implements MembersInjector<SelectCategoryActivity> {

    /**
     * Sets the adapter field directly, so the field must stay visible within this package.
     */
    public static void injectFactory(SelectCategoryActivity instance,
                                     CategoryAdapter factory) {
        instance.adapter = factory;
    }
}
