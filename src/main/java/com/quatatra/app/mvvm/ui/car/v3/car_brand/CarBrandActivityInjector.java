/*
 * Declares the single entry point that injects dependencies into CarBrandActivityV3.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand;

public interface CarBrandActivityInjector {
	void inject(CarBrandActivityV3 activity);
}
