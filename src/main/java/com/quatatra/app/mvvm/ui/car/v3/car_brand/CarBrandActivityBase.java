package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

public abstract class CarBrandActivityBase extends BaseAppActivity {

	// Guards against injecting the activity more than once.
	private boolean injected12;

	/**
	 * Registers injection in the constructor so it runs once a context is available, before
	 * onCreate uses injected fields.
	 */
	CarBrandActivityBase() {
		this.injected12 = false;
		this._initHiltInternal();
	}

	@Override
	protected void inject() {
		// inject can be reached both from the context listener and from the base class, and the
		// flag keeps it to one call.
		if (!this.injected12) {
			this.injected12 = true;
			((CarBrandActivityInjector) ((c_2) e_2.a(this)).generatedComponent())
					.inject((CarBrandActivityV3) e_2.a(this));
		}
	}

	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new b_2() {
			@Override
			public void onContextAvailable(Context context) {
				CarBrandActivityBase.this.inject();
			}
		});
	}
}
