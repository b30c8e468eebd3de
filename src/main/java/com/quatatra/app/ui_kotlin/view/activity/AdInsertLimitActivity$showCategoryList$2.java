package com.quatatra.app.ui_kotlin.view.activity;

import j.c.z.d;

/**
 * Error handler for the category list load; errors are dropped and the list stays empty.
 */
final class AdInsertLimitActivity$showCategoryList$2<T> implements d<Throwable> {
    public static final AdInsertLimitActivity$showCategoryList$2 INSTANCE = new AdInsertLimitActivity$showCategoryList$2<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
