/*
 * The contract a component implements to inject a MotorbikeProductionYearActivity's members.
 */
package com.quatatra.app.mvvm.ui.motorbike;

public interface MotorbikeProductionYearActivity_GeneratedInjector {
  void injectMotorbikeProductionYearActivity(MotorbikeProductionYearActivity motorbikeProductionYearActivity);
}
