/*
 * Declares one method that takes a SoldOutAdFragment whose dependencies are to be injected.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

public interface SoldOutAdFragment_GeneratedInjector {
  void injectSoldOutAdFragment(SoldOutAdFragment soldOutAdFragment);
}
