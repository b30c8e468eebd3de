/*
 * Declares the call Hilt_HomeActivity.inject() makes to inject the activity.
 */
package com.quatatra.app.mvvm.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
