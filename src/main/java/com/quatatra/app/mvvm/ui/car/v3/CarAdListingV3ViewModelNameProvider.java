/*
 * Exposes CarAdListingV3ViewModelName's class-name string through the javax.inject Provider
 * interface, with Dagger's non-null check applied to it.
 */
package com.quatatra.app.mvvm.ui.car.v3;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CarAdListingV3ViewModelNameProvider implements Provider {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(CarAdListingV3ViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
