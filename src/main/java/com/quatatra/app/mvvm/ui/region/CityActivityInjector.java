/*
 * Declares the call CityActivityHiltBase makes on its generated component to inject a
 * CityActivity.
 */
package com.quatatra.app.mvvm.ui.region;

public interface CityActivityInjector {
    void injectCityActivity(CityActivity activity);
}
