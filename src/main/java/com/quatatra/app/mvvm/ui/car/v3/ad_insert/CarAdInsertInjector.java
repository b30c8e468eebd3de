/*
 * Contract for a component that fills the injected fields of a CarAdInsertActivity.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

public interface CarAdInsertInjector {
    void inject(CarAdInsertActivity activity);
}
