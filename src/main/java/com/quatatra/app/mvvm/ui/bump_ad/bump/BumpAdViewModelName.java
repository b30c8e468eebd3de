/*
 * Holds the fully qualified class name of BumpAdViewModel as a constant string.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

public final class BumpAdViewModelName {
    public static String getClassName() {
        return "com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel";
    }
}
