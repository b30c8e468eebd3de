/*
 * Lets the activity's component inject fields into a UserListActivity.
 */
package com.quatatra.app.mvvm.ui.home.profile.follower_following_list;

public interface UserListActivityInjector {
   void injectUserListActivity(UserListActivity activity);
}
