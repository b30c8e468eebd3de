/*
 * Component entry point that fills a CommonSettingActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.settings;

public interface CommonSettingActivityInjector {
   void injectCommonSettingActivity(CommonSettingActivity activity);
}
