/*
 * Declares one method that accepts a PersonalizedAdFragment for member injection.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

public interface PersonalizedAdFragment_GeneratedInjector {
  void injectPersonalizedAdFragment(PersonalizedAdFragment fragment);
}
