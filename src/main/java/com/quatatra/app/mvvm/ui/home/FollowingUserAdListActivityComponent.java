/*
 * Declares the single method that fills the injected fields of a FollowingUserAdListActivity.
 */
package com.quatatra.app.mvvm.ui.home;

public interface FollowingUserAdListActivityComponent {
  void inject(FollowingUserAdListActivity instance);
}
