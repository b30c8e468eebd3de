/*
 * Entry point the component exposes for injecting a FollowingUserAdFragment.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

public interface FollowingUserAdFragment_GeneratedInjector {
  void injectFollowingUserAdFragment(FollowingUserAdFragment followingUserAdFragment);
}
