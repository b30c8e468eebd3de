/*
 * Binds the chat API and data source app-wide. ChatService is created only from the
 * @UserRetrofitWithSessionToken client and has no variant built on @CommonRetrofit.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ChatDataSource;
import com.quatatra.app.mvvm.data.remote.ChatDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class ChatModule {
   public static final ChatModule INSTANCE = new ChatModule();

   private ChatModule() {
   }

   @Provides
   public final ChatService provideChatService(@UserRetrofitWithSessionToken Retrofit retrofit) {
      return retrofit.create(ChatService.class);
   }

   @Provides
   public final ChatDataSource provideChat(ChatDataSourceImpl chatDataSourceImpl) {
      return chatDataSourceImpl;
   }
}
