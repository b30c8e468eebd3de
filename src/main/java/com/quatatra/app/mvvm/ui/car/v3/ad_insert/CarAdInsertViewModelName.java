/*
 * Gives CarAdInsertViewModel's fully qualified class name as a constant string.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

public final class CarAdInsertViewModelName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertViewModel";
  }
}
