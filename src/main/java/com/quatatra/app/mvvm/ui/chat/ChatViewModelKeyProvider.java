/*
 * Exposes ChatViewModel's class name as a provider value, checked by Dagger's not-null
 * precondition.
 */
package com.quatatra.app.mvvm.ui.chat;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatViewModelKeyProvider implements Provider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ChatViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
