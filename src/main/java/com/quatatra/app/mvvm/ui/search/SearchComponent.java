/*
 * Declares the single inject entry point for a SearchActivity's dependencies.
 */
package com.quatatra.app.mvvm.ui.search;

/**
 * Generated Hilt component interface for {@link SearchActivity}.
 */
public abstract interface SearchComponent {
  void inject(SearchActivity activity);

}
