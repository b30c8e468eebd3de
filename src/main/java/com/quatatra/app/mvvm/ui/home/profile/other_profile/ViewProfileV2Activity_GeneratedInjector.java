/*
 * Declares the single method through which a ViewProfileV2Activity receives its dependencies.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile;

public interface ViewProfileV2Activity_GeneratedInjector {
  void injectViewProfileV2Activity(ViewProfileV2Activity viewProfileV2Activity);
}
