/*
 * Lets Hilt_ChatActivity inject a ChatActivity through its generated component.
 */
package com.quatatra.app.mvvm.ui.chat;

public interface ChatActivity_GeneratedInjector {
  void inject(ChatActivity chatActivity);
}
