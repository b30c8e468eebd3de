/*
 * Declares a single callback that is handed a DeliveryActivity instance.
 */
package com.quatatra.app.ui.activity;

public interface DeliveryActivityCallback {
    void onDeliveryActivityReady(DeliveryActivity deliveryActivity);
}
