package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import dagger.MembersInjector;

public final class CarBrandActivityMembersInjector implements MembersInjector<CarBrandActivityV3> {

	/**
	 * Sets the adapter field directly, so it must stay non-private.
	 */
	public static void injectSelectedBrandAdapter(final CarBrandActivityV3 instance,
												  final CarBrandAdapter selectedBrandAdapter) {
		instance.adapter = selectedBrandAdapter;
	}
}
