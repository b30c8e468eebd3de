/*
 * Performs Hilt member injection for the car model screen once, when the activity's context
 * becomes available. The constructor registers a context listener that calls inject(), and a
 * boolean flag turns later inject() calls into no-ops.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_model;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CarModelActivityBase extends BaseAppActivity {

	// Guards against injecting the activity more than once.
	private boolean injected13;

	CarModelActivityBase() {
		this.injected13 = false;
		this._initHiltInternal();
	}

	@Override
	protected void inject() {
		if (!this.injected13) {
			// The flag is set first. The casts that follow throw ClassCastException unless the
			// component implements CarModelActivityInjector.
			this.injected13 = true;
			((CarModelActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.inject((CarModelActivityV3) UnsafeCasts.unsafeCast(this));
		}
	}

	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				CarModelActivityBase.this.inject();
			}
		});
	}
}
