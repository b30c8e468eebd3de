/*
 * Single entry point the component exposes for injecting a UserListActivity.
 */
package com.quatatra.app.mvvm.ui.home.profile.follower_following_list;

public interface UserListActivity_GeneratedInjector {
  void injectUserListActivity(UserListActivity userListActivity);
}
