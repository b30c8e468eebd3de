/*
 * Declares the one method a component uses to populate FilterActivity.
 */
package com.quatatra.app.mvvm.ui.filter;

public interface FilterActivityInjector {
    void injectFilterActivity(FilterActivity filterActivity);
}
