/*
 * Supplies CarBrandViewModelV3's class name as its view model key, both statically and through
 * Provider.get(), and rejects null.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CarBrandViewModelKey implements Provider {

	public static String getViewModelKey() {
		return Preconditions.checkNotNullFromProvides(CarBrandViewModelName.getViewModelName());
	}

	@Override
	public String get() {
		return getViewModelKey();
	}
}
