/*
 * Hilt entry point, installed in the activity component, through which a CarModelActivityV2
 * instance receives its injected fields.
 */
package com.quatatra.app.mvvm.ui.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarModelActivityV2_GeneratedInjector {
  void injectCarModelActivityV2(CarModelActivityV2 carModelActivityV2);
}
