package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import sd.a_2;

import wc.d_2;

public final class CarBrandViewModelKey implements a_2 {

	/**
	 * The key is derived from the ViewModel name, so renaming or moving CarBrandViewModelV3 also
	 * needs that string updated.
	 */
	public static String getViewModelKey() {
		return d_2.d(CarBrandViewModelName.getViewModelName());
	}
}
