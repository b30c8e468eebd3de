/*
 * Declares the single inject entry point for a SearchFragment's dependencies.
 */
package com.quatatra.app.mvvm.ui.search;

/**
 * Generated Hilt component interface for {@link SearchFragment}.
 */
public abstract interface SearchFragmentComponent {
  void inject(SearchFragment fragment);

}
