/*
 * Holds two non-instantiable holders for ChatViewModel. BindsModule declares a binding of
 * ChatViewModel to b0, and KeyModule returns the class's fully qualified name as a string key.
 */
package com.quatatra.app.mvvm.ui.chat;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.chat.ChatViewModel";
    }
  }
}
