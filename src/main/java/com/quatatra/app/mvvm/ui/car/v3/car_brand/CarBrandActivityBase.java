/*
 * Performs Hilt member injection for the car brand screen once, as soon as the activity's context
 * becomes available. The constructor registers a context listener that calls inject(), and a
 * boolean flag turns any later inject() call into a no-op.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CarBrandActivityBase extends BaseAppActivity {

	// Guards against injecting the activity more than once.
	private boolean injected12;

	CarBrandActivityBase() {
		this.injected12 = false;
		this._initHiltInternal();
	}

	@Override
	protected void inject() {
		if (!this.injected12) {
			// The flag is set first. The casts that follow throw ClassCastException unless the
			// component implements CarBrandActivityInjector.
			this.injected12 = true;
			((CarBrandActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.inject((CarBrandActivityV3) UnsafeCasts.unsafeCast(this));
		}
	}

	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				CarBrandActivityBase.this.inject();
			}
		});
	}
}
