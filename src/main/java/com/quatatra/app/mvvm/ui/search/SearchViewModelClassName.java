/*
 * Supplies the fully qualified search view model class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.search;

public final class SearchViewModelClassName {
   public static String viewModelClassName() {
      return "com.quatatra.app.mvvm.ui.search.SearchViewModel";
   }
}
