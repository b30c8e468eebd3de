/*
 * Returns NotificationViewModel's class name as a string key, and get() delegates to the static
 * method; a null name would throw.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NotificationViewModelKeyProvider implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
