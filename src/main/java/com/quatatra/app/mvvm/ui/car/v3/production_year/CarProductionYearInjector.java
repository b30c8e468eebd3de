/*
 * Declares the call the component uses to inject a CarProductionYearActivityV3.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

public interface CarProductionYearInjector {
  void injectActivity(CarProductionYearActivityV3 activity);
}
