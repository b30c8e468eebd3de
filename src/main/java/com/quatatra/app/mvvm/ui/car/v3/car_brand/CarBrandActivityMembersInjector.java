/*
 * Fills the injectable fields of CarBrandActivityV3. injectMembers takes one instance from each
 * provider and hands it to a static helper that writes the matching activity field. Either static
 * helper can also be called alone to set just its own field.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarBrandActivityMembersInjector implements MembersInjector<CarBrandActivityV3> {
	private final javax.inject.Provider<CarBrandAdapter> selectedBrandAdapterProvider;
	private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

	public CarBrandActivityMembersInjector(javax.inject.Provider<CarBrandAdapter> selectedBrandAdapterProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
		this.selectedBrandAdapterProvider = selectedBrandAdapterProvider;
		this.carConfigProviderProvider = carConfigProviderProvider;
	}

	public static void injectSelectedBrandAdapter(final CarBrandActivityV3 instance,
												  final CarBrandAdapter selectedBrandAdapter) {
		instance.adapterV3 = selectedBrandAdapter;
	}

	public static void injectCarConfigProvider(final CarBrandActivityV3 instance,
											   final AppPreferences carConfigProvider) {
		instance.carConfigProvider = carConfigProvider;
	}

	@Override
	public void injectMembers(CarBrandActivityV3 instance) {
		// Each call asks the providers again, so whether the activity gets a shared instance or a
		// new one depends on how those providers are bound.
		injectSelectedBrandAdapter(instance, selectedBrandAdapterProvider.get());
		injectCarConfigProvider(instance, carConfigProviderProvider.get());
	}
}
