/*
 * Declares the method that injects dependencies into a CarAdListingActivity instance.
 */
package com.quatatra.app.mvvm.ui.car;

public interface CarAdListingActivity_GeneratedInjector {
  void injectCarAdListingActivity(CarAdListingActivity carAdListingActivity);
}
