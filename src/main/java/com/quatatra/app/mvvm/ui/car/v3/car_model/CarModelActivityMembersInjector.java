package com.quatatra.app.mvvm.ui.car.v3.car_model;

import dagger.MembersInjector;

public final class CarModelActivityMembersInjector implements MembersInjector<CarModelActivityV3> {

	/**
	 * Sets the adapter field directly, so it must stay non-private.
	 */
	public static void injectSelectedModelAdapter(final CarModelActivityV3 instance,
												  final CarModelAdapter carModelAdapter) {
		instance.selectedModelAdapter = carModelAdapter;
	}
}
