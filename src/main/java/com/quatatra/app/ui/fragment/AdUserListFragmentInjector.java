/*
 * Gives the component a single call that injects an AdUserListFragment's members.
 */
package com.quatatra.app.ui.fragment;

public interface AdUserListFragmentInjector {
  void inject(AdUserListFragment fragment);
}
