/*
 * Declares the single entry point that injects dependencies into CarModelActivityV3.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_model;

public interface CarModelActivityInjector {
	void inject(CarModelActivityV3 activity);
}
