/*
 * Exposes CarAdListingViewModelName's class-name string through the javax.inject Provider
 * interface, with Dagger's non-null check applied to the value.
 */
package com.quatatra.app.mvvm.ui.car;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CarAdListingViewModelNameProvider implements Provider {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(CarAdListingViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
