/*
 * Declares the entry point that fills a CarRentalFilterActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter;

public interface CarRentalFilterActivity_GeneratedInjector {
  void inject(CarRentalFilterActivity activity);
}
