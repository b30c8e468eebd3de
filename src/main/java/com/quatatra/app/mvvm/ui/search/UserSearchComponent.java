/*
 * Declares the single inject entry point for a UserSearchActivity's dependencies.
 */
package com.quatatra.app.mvvm.ui.search;

/**
 * Generated Hilt component interface for {@link UserSearchActivity}.
 */
public abstract interface UserSearchComponent {
  void inject(UserSearchActivity activity);

}
