package com.quatatra.app.mvvm.ui.home.notification;

/**
 * Supplies the class name of NotificationViewModel.
 */
public final class NotificationViewModelName {
  public static String getViewModelClassName(){
    // Must match NotificationViewModel's fully qualified name; it is used to build the view model
    // key.
    return "com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel";
  }
}
