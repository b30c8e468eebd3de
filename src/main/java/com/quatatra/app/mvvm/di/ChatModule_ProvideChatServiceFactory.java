/*
 * Dagger factory that turns a Retrofit from its provider into a ChatService through
 * ChatModule.provideChatService and throws a NullPointerException if the module returns null.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class ChatModule_ProvideChatServiceFactory implements Provider<ChatService> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideChatServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    // The provider carries no qualifier at this level; the component decides which Retrofit
    // binding backs it.
    return provideChatService(retrofitProvider.get());
  }

  public static ChatModule_ProvideChatServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideChatServiceFactory(retrofitProvider);
  }

  public static ChatService provideChatService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatService(retrofit));
  }
}
