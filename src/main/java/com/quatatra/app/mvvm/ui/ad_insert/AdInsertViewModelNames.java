/*
 * Returns AdInsertViewModel's fully qualified class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

public final class AdInsertViewModelNames {
    public static String getViewModelClassName() { return "com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel"; }
}
