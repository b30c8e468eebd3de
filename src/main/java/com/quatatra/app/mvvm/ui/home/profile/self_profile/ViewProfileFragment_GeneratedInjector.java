/*
 * Declares one method that takes a ViewProfileFragment whose dependencies are to be injected.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

public interface ViewProfileFragment_GeneratedInjector {
  void injectViewProfileFragment(ViewProfileFragment viewProfileFragment);
}
