/*
 * The contract a component implements to inject a MotorbikeBrandActivity's members.
 */
package com.quatatra.app.mvvm.ui.motorbike;

public interface MotorbikeBrandActivity_GeneratedInjector {
  void injectMotorbikeBrandActivity(MotorbikeBrandActivity motorbikeBrandActivity);
}
