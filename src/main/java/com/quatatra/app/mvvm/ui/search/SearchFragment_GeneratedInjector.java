/*
 * Contract that a component implements to fill a SearchFragment's injected fields.
 */
package com.quatatra.app.mvvm.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
