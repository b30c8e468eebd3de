/*
 * Supplies the fully qualified EditUserProfileViewModel class name as a string.
 */
package com.quatatra.app.mvvm.ui.profile;

public final class ViewModelClassName {
   public static final String getViewModelClassName() {
      return "com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel";
   }
}
