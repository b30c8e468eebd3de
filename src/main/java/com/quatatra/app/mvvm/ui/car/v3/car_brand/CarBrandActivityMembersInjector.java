package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarBrandActivityMembersInjector implements MembersInjector<CarBrandActivityV3> {

	/**
	 * Sets the adapter field directly, so it must stay non-private.
	 */
	public static void injectSelectedBrandAdapter(final CarBrandActivityV3 instance,
												  final CarBrandAdapter selectedBrandAdapter) {
		instance.adapterV3 = selectedBrandAdapter;
	}

	public static void injectCarConfigProvider(final CarBrandActivityV3 instance,
											   final AppPreferences carConfigProvider) {
		instance.carConfigProvider = carConfigProvider;
	}
}
