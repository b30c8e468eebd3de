/*
 * Single-method contract that supplies dependencies to an AppController instance.
 */
package com.quatatra.app;

public interface AppInjector {
  void inject(AppController controller);
}
