package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import nc.a_2;

public final class AdCategorySelectionActivityMembersInjector implements a_2<SelectCategoryActivity> {

    /**
     * Sets the adapter field directly, so the field must stay visible within this package.
     */
    public static void injectFactory(SelectCategoryActivity instance,
                                     CategoryAdapter factory) {
        instance.adapter = factory;
    }
}
