package com.quatatra.app.mvvm.ui.filter;

import sd.a_2;

public final class CategoryViewModelKey implements a_2 {
    public static String getKey() {
        // The key comes from the class name string, so renaming the class needs this string
        // changed too.
        return wc.d_2.d(CategoryViewModelClassName.getClassName());
    }
}
