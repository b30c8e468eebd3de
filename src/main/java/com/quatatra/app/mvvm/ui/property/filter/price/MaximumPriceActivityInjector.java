/*
 * Single-method contract the generated component must implement for
 * MaximumPriceActivityBase.inject() to hand it a MaximumPriceActivity.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

public interface MaximumPriceActivityInjector {
    void injectMaximumPriceActivity(MaximumPriceActivity maximumPriceActivity);
}
