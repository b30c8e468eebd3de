/*
 * Supplies the fully qualified pro seller view model class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

public final class ProSellerMainViewModelClassName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.pro_seller.ProSellerMainViewModel";
  }
}
