/*
 * Produces ChatRepository objects. get() asks the a-typed holder for a ChatDataSource on each call
 * and builds a new repository through newInstance, while the static create and newInstance allow
 * building without get().
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.ChatDataSource;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Provider {
   private final Provider<ChatDataSource> dataSourceProvider;

   public ChatRepository_Factory(Provider<ChatDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public ChatRepository get() {
      return newInstance(this.dataSourceProvider.get());
   }

   public static ChatRepository_Factory create(Provider<ChatDataSource> dataSourceProvider) {
      return new ChatRepository_Factory(dataSourceProvider);
   }

   public static ChatRepository newInstance(ChatDataSource dataSource) {
      return new ChatRepository(dataSource);
   }
}
