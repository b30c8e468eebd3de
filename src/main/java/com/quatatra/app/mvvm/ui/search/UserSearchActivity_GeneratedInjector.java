/*
 * Contract that a component implements to fill a UserSearchActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.search;

public interface UserSearchActivity_GeneratedInjector {
  void injectUserSearchActivity(UserSearchActivity userSearchActivity);
}
