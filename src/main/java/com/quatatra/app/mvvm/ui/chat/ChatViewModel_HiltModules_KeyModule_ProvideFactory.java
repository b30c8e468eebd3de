/*
 * Supplies one String through Dagger's Factory interface: get calls the static provide, which
 * reads ChatViewModel_HiltModules.KeyModule.provide, and create returns a single shared instance.
 */
package com.quatatra.app.mvvm.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides ChatViewModel's view-model map key (its fully qualified class name).
 */
public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
