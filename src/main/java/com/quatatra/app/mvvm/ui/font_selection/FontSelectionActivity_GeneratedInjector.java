/*
 * Declares the call Hilt_FontSelectionActivity.inject() makes to inject the activity.
 */
package com.quatatra.app.mvvm.ui.font_selection;

public interface FontSelectionActivity_GeneratedInjector {
  void injectFontSelectionActivity(FontSelectionActivity fontSelectionActivity);
}
