/*
 * Builds RegionViewModel's key by passing the name from RegionViewModelName through Preconditions.checkNotNullFromProvides.
 */
package com.quatatra.app.mvvm.ui.region;

import javax.inject.Provider;

public final class RegionViewModelKey implements Provider {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RegionViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
