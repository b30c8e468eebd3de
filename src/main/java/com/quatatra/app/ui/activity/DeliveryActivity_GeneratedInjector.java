/*
 * Declares the one method through which a DeliveryActivity receives its injected fields.
 */
package com.quatatra.app.ui.activity;

public interface DeliveryActivity_GeneratedInjector {
  void injectDeliveryActivity(DeliveryActivity deliveryActivity);
}
