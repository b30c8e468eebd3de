/*
 * Injection entry point: a component implementing it fills a BuyCarListingFragment's fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing;

public interface BuyCarListingFragmentInjector {
    void inject(BuyCarListingFragment fragment);
}
