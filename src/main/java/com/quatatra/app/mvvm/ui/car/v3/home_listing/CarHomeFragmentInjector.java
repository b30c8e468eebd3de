/*
 * Declares the single entry point that injects a CarHomeFragment's fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

public interface CarHomeFragmentInjector {
    void inject(CarHomeFragment instance);
}
