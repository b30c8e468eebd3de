/*
 * Contract for a component that fills the injected fields of a CarAdDetailActivity.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

public interface CarAdDetailInjector {
    void inject(CarAdDetailActivity activity);
}
