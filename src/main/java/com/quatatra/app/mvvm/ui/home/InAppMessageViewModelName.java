/*
 * Returns the fully qualified class name of InAppMessageViewModel as a fixed string.
 */
package com.quatatra.app.mvvm.ui.home;

public final class InAppMessageViewModelName {
    public static String getName() {
        return "com.quatatra.app.mvvm.ui.home.InAppMessageViewModel";
    }
}
