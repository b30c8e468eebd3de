/*
 * Returns the user search view model class name after passing it through Preconditions.checkNotNullFromProvides.
 */
package com.quatatra.app.mvvm.ui.search;

import dagger.internal.Preconditions;

public final class UserSearchViewModelKeyProvider implements javax.inject.Provider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(UserSearchViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
