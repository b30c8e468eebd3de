/*
 * Holds the fully qualified user search view model class name as a fixed string, used by
 * UserSearchViewModelKeyProvider.
 */
package com.quatatra.app.mvvm.ui.search;

public final class UserSearchViewModelClassName {
  /**
   * Returns the fully qualified class name of the user search view model.
   */
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.search.UserSearchViewModel";
  }
}
