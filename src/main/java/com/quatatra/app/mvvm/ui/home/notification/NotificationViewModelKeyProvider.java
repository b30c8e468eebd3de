package com.quatatra.app.mvvm.ui.home.notification;

import sd.a_2;

import wc.d_2;

public final class NotificationViewModelKeyProvider implements a_2 {
  public static String getViewModelKey() {
    // The key comes from the class name string, so renaming the view model class requires changing
    // that string too.
    return d_2.d(NotificationViewModelName.getViewModelClassName());
  }
}
