/*
 * Supplies the listing view model's fully qualified class name as a string.
 * checkNotNullFromProvides throws if that name is null, and get simply delegates to provide.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PropertyAdListingViewModelKeyProvider implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyAdListingViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
