/*
 * Declares the one method that fills an AdUserListFragment's injected fields.
 */
package com.quatatra.app.ui.fragment;

public interface AdUserListFragment_GeneratedInjector {
  void injectAdUserListFragment(AdUserListFragment fragment);
}
