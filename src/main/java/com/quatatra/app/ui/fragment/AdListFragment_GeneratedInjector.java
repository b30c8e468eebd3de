/*
 * Declares the one method that fills an AdListFragment's injected fields.
 */
package com.quatatra.app.ui.fragment;

public interface AdListFragment_GeneratedInjector {
  void injectAdListFragment(AdListFragment fragment);
}
