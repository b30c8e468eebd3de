/*
 * Gives FreeBumpAdViewModel's fully qualified class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

public final class FreeBumpAdViewModelClassName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel";
  }
}
