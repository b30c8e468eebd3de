/*
 * The contract a component implements to inject a MotorbikeModelActivity's members.
 */
package com.quatatra.app.mvvm.ui.motorbike;

public interface MotorbikeModelActivity_GeneratedInjector {
  void injectMotorbikeModelActivity(MotorbikeModelActivity motorbikeModelActivity);
}
