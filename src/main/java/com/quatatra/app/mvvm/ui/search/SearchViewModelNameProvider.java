package com.quatatra.app.mvvm.ui.search;

import dagger.internal.Preconditions;

public final class SearchViewModelNameProvider implements javax.inject.Provider {
   public static String viewModelName() {
      // Passes the class name through Preconditions.checkNotNullFromProvides rather than returning it directly.
      return Preconditions.checkNotNullFromProvides(SearchViewModelClassName.viewModelClassName());
   }

   @Override
   public String get() {
      return viewModelName();
   }
}
