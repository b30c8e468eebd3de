package com.quatatra.app.mvvm.ui.chat;

import com.quatatra.app.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Writes the injected dependencies straight into package-visible fields of ChatActivity.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  public static void injectDeepLinkHandler(ChatActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  /**
   * The UserRepository instance goes into the userSession field.
   */
  public static void injectFactory(ChatActivity instance, UserRepository factory) {
    instance.userSession = factory;
  }
}
