/*
 * Returns the fully qualified class name of HomeViewModel as a fixed string.
 */
package com.quatatra.app.mvvm.ui.home;

public final class HomeViewModelName {
    public static String getName() {
        return "com.quatatra.app.mvvm.ui.home.HomeViewModel";
    }
}
