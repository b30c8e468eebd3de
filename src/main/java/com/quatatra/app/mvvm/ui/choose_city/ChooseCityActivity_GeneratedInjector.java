/*
 * Declares the one call that injects dependencies into a ChooseCityActivity.
 */
package com.quatatra.app.mvvm.ui.choose_city;

public interface ChooseCityActivity_GeneratedInjector {
  void injectChooseCityActivity(ChooseCityActivity chooseCityActivity);
}
