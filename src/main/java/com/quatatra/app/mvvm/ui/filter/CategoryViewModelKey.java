/*
 * Exposes CategoryViewModel's class name as a key; the not-null check throws if that name were
 * ever null.
 */
package com.quatatra.app.mvvm.ui.filter;

import javax.inject.Provider;

public final class CategoryViewModelKey implements Provider {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
