/*
 * Injection entry point: a component implementing it fills a LicenseDivisionActivity's fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division;

public interface LicenseDivisionInjector {
    void inject(LicenseDivisionActivity activity);
}
