/*
 * Supplies RegionViewModel's fully qualified class name as a constant string for
 * RegionViewModelKey.
 */
package com.quatatra.app.mvvm.ui.region;

public final class RegionViewModelName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.region.RegionViewModel";
  }
}
