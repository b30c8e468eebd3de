/*
 * Declares one method that receives a NotificationFragment whose members are to be injected.
 */
package com.quatatra.app.mvvm.ui.home.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
