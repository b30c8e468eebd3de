/*
 * Declares injectHomeFragment, the single entry point for injecting a HomeFragment.
 */
package com.quatatra.app.mvvm.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
