/*
 * Gives the component a single call that injects an AdListFragment's members.
 */
package com.quatatra.app.ui.fragment;

public interface AdListFragmentInjector {
  void inject(AdListFragment fragment);
}
