/*
 * Dagger factory that supplies ChatDataSource: get() obtains a ChatDataSourceImpl from its
 * provider and routes it through ChatModule.provideChat, whose result is null-checked before it is
 * returned.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ChatDataSource;
import com.quatatra.app.mvvm.data.remote.ChatDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class ChatModule_ProvideChatFactory implements Provider<ChatDataSource> {
  // Resolved on every get() and not at construction, so the implementation is requested only when
  // a ChatDataSource is asked for.
  private final Provider<ChatDataSourceImpl> chatDataSourceImplProvider;

  public ChatModule_ProvideChatFactory(Provider<ChatDataSourceImpl> chatDataSourceImplProvider) {
    this.chatDataSourceImplProvider = chatDataSourceImplProvider;
  }

  @Override
  public ChatDataSource get() {
    return provideChat(chatDataSourceImplProvider.get());
  }

  // Static creation hook used in component wiring; it only stores the provider.
  public static ChatModule_ProvideChatFactory create(
      Provider<ChatDataSourceImpl> chatDataSourceImplProvider) {
    return new ChatModule_ProvideChatFactory(chatDataSourceImplProvider);
  }

  public static ChatDataSource provideChat(ChatDataSourceImpl chatDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChat(chatDataSourceImpl));
  }
}
