package com.quatatra.app.ui_kotlin.view.fragment;

/**
 * Injects the members of a {@link BaseFragment}.
 */
public interface BaseFragmentInjector {
  /**
   * Implemented by the generated component; fills the preferences and tracker fields.
   */
  void injectBaseFragment(BaseFragment baseFragment);
}
