package com.quatatra.app.ui_kotlin.view.activity;

import j.c.z.d;

/**
 * Error handler for the limit load; errors are dropped, so coinAmount stays null.
 */
final class AdInsertLimitActivity$showExceedLimitCategory$2<T> implements d<Throwable> {
    public static final AdInsertLimitActivity$showExceedLimitCategory$2 INSTANCE = new AdInsertLimitActivity$showExceedLimitCategory$2<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
