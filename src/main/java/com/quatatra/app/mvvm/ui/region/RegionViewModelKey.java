/*
 * Builds RegionViewModel's key by passing the name from RegionViewModelName through wc.d_2.d.
 */
package com.quatatra.app.mvvm.ui.region;

import sd.a_2;

public final class RegionViewModelKey implements a_2 {
  public static String getKey() {
    return wc.d_2.d(RegionViewModelName.getClassName());
  }
}
