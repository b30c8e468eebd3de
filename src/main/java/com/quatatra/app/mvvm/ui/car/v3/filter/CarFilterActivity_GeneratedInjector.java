/*
 * Declares the entry point that fills a CarFilterActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter;

public interface CarFilterActivity_GeneratedInjector {
  void inject(CarFilterActivity activity);
}
