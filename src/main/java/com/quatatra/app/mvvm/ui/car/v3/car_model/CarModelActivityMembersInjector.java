/*
 * Sets the one injectable field of CarModelActivityV3, its model adapter. injectMembers takes an
 * adapter from the provider, and the static helper writes it into the public selectedModelAdapter
 * field, which getSelectedModelAdapter later reads.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_model;

import dagger.MembersInjector;

public final class CarModelActivityMembersInjector implements MembersInjector<CarModelActivityV3> {
	private final javax.inject.Provider<CarModelAdapter> carModelAdapterProvider;

	public CarModelActivityMembersInjector(javax.inject.Provider<CarModelAdapter> carModelAdapterProvider) {
		this.carModelAdapterProvider = carModelAdapterProvider;
	}

	public static void injectSelectedModelAdapter(final CarModelActivityV3 instance,
												  final CarModelAdapter carModelAdapter) {
		instance.selectedModelAdapter = carModelAdapter;
	}

	@Override
	public void injectMembers(CarModelActivityV3 instance) {
		injectSelectedModelAdapter(instance, carModelAdapterProvider.get());
	}
}
