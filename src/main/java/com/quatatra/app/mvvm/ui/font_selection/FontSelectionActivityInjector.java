/*
 * Declares the method that fills FontSelectionActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.font_selection;

public interface FontSelectionActivityInjector {
    void injectFontSelectionActivity(FontSelectionActivity fontSelectionActivity);
}
