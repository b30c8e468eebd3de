/*
 * Provides the EditUserProfileViewModel class name as a key, checked to be non-null, through a
 * static method and through Provider.get.
 */
package com.quatatra.app.mvvm.ui.profile;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Provider {
   public static final String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ViewModelClassName.getViewModelClassName());
   }

   @Override
   public String get() {
      return getViewModelKey();
   }
}
