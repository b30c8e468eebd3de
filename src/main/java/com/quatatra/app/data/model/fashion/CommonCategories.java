/*
 * Holds a list of CategoriesModel.CategoryModel values that is never null: it starts as an empty
 * ArrayList, and the constructor and setList reject null through Kotlin's checkNotNullParameter. A
 * list passed in is stored and returned as the same object, not a copy.
 */
package com.quatatra.app.data.model.fashion;

import com.quatatra.app.data.model.CategoriesModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CommonCategories {

    private List<CategoriesModel.CategoryModel> list = new ArrayList<>();

    public CommonCategories() {
    }

    public CommonCategories(List<CategoriesModel.CategoryModel> list) {
        this();
        // Intrinsics.checkNotNullParameter is given the parameter name and checks for null before the list is stored.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<CategoriesModel.CategoryModel> getList() {
        return this.list;
    }

    public final void setList(List<CategoriesModel.CategoryModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
