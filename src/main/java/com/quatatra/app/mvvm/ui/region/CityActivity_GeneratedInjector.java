/*
 * Declares the single entry point through which a component fills a CityActivity's fields.
 */
package com.quatatra.app.mvvm.ui.region;

public interface CityActivity_GeneratedInjector {
  void injectCityActivity(CityActivity cityActivity);
}
