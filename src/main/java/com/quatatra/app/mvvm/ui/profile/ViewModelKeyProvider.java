package com.quatatra.app.mvvm.ui.profile;

import sd.a_2;

import wc.d_2;

public final class ViewModelKeyProvider implements a_2 {
   /**
    * The key is derived from the view model's class name.
    */
   public static final String getViewModelKey() {
      return d_2.d(ViewModelClassName.getViewModelClassName());
   }
}
