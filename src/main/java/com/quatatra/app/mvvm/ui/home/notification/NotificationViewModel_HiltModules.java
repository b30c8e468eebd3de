/*
 * Groups two nested holders for NotificationViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import androidx.lifecycle.ViewModel;

public final class NotificationViewModel_HiltModules {
  /**
   * A private constructor keeps this class, like both nested classes, from being instantiated.
   */
  private NotificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This string must stay equal to NotificationViewModel's fully qualified name.
      return "com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel";
    }
  }
}
