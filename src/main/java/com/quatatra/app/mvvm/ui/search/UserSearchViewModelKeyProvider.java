/*
 * Returns the user search view model class name after passing it through d_2.d.
 */
package com.quatatra.app.mvvm.ui.search;

import wc.d_2;

public final class UserSearchViewModelKeyProvider implements sd.a_2 {
  public static String getKey() {
    return d_2.d(UserSearchViewModelClassName.getClassName());
  }
}
