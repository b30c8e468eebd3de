/*
 * Fills ChatActivity's injected fields. The constructor keeps two providers, and injectMembers
 * asks each for a value and assigns it through the static setters, which can also be called
 * directly with values already in hand.
 */
package com.quatatra.app.mvvm.ui.chat;

import com.quatatra.app.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final javax.inject.Provider<UserRepository> factoryProvider;

  public ChatActivity_MembersInjector(javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
      javax.inject.Provider<UserRepository> factoryProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static void injectDeepLinkHandler(ChatActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  /**
   * The UserRepository lands in the activity's userSession2 field, so a search for a field named
   * after the type will not find it.
   */
  public static void injectUserRepository(ChatActivity instance, UserRepository factory) {
    instance.userSession2 = factory;
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // The deep link handler is assigned before the repository.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectUserRepository(instance, factoryProvider.get());
  }
}
