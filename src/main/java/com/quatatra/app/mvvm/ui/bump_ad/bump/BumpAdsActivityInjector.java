/*
 * Contract the dependency component implements to inject a BumpAdsActivity's fields.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

public interface BumpAdsActivityInjector {

    void injectActivity(BumpAdsActivity activity);
}
