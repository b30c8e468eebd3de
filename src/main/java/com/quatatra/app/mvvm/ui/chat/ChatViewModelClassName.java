/*
 * Supplies ChatViewModel's fully qualified class name as a string.
 */
package com.quatatra.app.mvvm.ui.chat;

public final class ChatViewModelClassName {
  public static String viewModelClassName() {
    return "com.quatatra.app.mvvm.ui.chat.ChatViewModel";
  }
}
