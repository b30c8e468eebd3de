/*
 * Single-method contract for injecting the members of a DivisionActivity.
 */
package com.quatatra.app.ui_kotlin.view.activity;

public interface DivisionActivityInjector {
    void injectDivisionActivity(DivisionActivity divisionActivity);
}
