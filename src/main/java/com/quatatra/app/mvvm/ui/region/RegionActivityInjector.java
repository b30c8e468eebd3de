/*
 * Declares the call RegionActivityHiltBase makes on its generated component to inject a
 * RegionActivity.
 */
package com.quatatra.app.mvvm.ui.region;

public interface RegionActivityInjector {
    void injectRegionActivity(RegionActivity activity);
}
