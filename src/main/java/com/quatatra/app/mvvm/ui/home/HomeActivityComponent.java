/*
 * Declares the single method that fills the injected fields of a HomeActivity.
 */
package com.quatatra.app.mvvm.ui.home;

public interface HomeActivityComponent {
  void inject(HomeActivity instance);
}
