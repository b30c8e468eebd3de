/*
 * Supplies the fully qualified class name of CategoryViewModel as a constant string.
 */
package com.quatatra.app.mvvm.ui.filter;

public final class CategoryViewModelClassName {
    public static String getClassName() {
        return "com.quatatra.app.mvvm.ui.filter.CategoryViewModel";
    }
}
