/*
 * Returns the fully qualified class name of CarBrandViewModelV3 as a string.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand;

public final class CarBrandViewModelName {

	public static String getViewModelName() {
		return "com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandViewModelV3";
	}
}
