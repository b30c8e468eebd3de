/*
 * Declares the single method through which a CommonSettingActivity receives its injected fields.
 */
package com.quatatra.app.mvvm.ui.settings;

public interface CommonSettingActivity_GeneratedInjector {
  void injectCommonSettingActivity(CommonSettingActivity commonSettingActivity);
}
