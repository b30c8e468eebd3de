package com.quatatra.app.mvvm.ui.search;

import wc.d_2;

public final class SearchViewModelNameProvider implements sd.a_2 {
   public static String viewModelName() {
      // Passes the class name through d_2.d rather than returning it directly.
      return d_2.d(SearchViewModelClassName.viewModelClassName());
   }
}
