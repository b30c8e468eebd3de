/*
 * Declares the inject entry point that the activity base class calls.
 */
package com.quatatra.app.mvvm.ui.profile;

public interface EditUserProfileComponent {
   void inject(EditUserProfileActivity activity);
}
