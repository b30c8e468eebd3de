/*
 * Declares one method that implementers run against a supplied BaseFragment instance.
 */
package com.quatatra.app.ui_kotlin.view.fragment;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
