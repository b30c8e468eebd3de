/*
 * Entry point through which Hilt_PropertyFilterActivity has a PropertyFilterActivity's fields
 * filled.
 */
package com.quatatra.app.mvvm.ui.property.filter;

public interface PropertyFilterActivity_GeneratedInjector {
  void injectPropertyFilterActivity(PropertyFilterActivity propertyFilterActivity);
}
