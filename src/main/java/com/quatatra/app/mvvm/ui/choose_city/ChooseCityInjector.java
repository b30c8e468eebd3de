/*
 * Contract the component implements so an activity can request member injection.
 */
package com.quatatra.app.mvvm.ui.choose_city;

public interface ChooseCityInjector {
    void inject(ChooseCityActivity activity);
}
