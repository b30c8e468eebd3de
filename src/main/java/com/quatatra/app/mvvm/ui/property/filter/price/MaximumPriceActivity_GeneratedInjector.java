/*
 * Entry point through which Hilt_MaximumPriceActivity has a MaximumPriceActivity's fields filled.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

public interface MaximumPriceActivity_GeneratedInjector {
  void injectMaximumPriceActivity(MaximumPriceActivity maximumPriceActivity);
}
