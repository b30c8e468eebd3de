/*
 * Declares the method through which a CarBrandActivityV2 instance receives its dependencies.
 */
package com.quatatra.app.mvvm.ui.car;

public interface CarBrandActivityV2_GeneratedInjector {
  void injectCarBrandActivityV2(CarBrandActivityV2 carBrandActivityV2);
}
