package com.quatatra.app.mvvm.ui.chat;

import sd.a_2;

import wc.d_2;

public final class ChatViewModelKeyProvider implements a_2 {
  /**
   * Builds the key from the ChatViewModel class name, so renaming or moving that class changes the
   * key.
   */
  public static String getKey() {
    return d_2.d(ChatViewModelClassName.viewModelClassName());
  }
}
