/*
 * Entry point through which Hilt_MinimumPriceActivity has a MinimumPriceActivity's fields filled.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

public interface MinimumPriceActivity_GeneratedInjector {
  void injectMinimumPriceActivity(MinimumPriceActivity minimumPriceActivity);
}
