/*
 * Declares the single method that fills the injected fields of a HomeFragment.
 */
package com.quatatra.app.mvvm.ui.home;

public interface HomeFragmentComponent {
  void inject(HomeFragment instance);
}
