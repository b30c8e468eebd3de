/*
 * Builds CommentRepository objects from an a-typed holder of CommentDataSource. get() takes a
 * value from the holder on each call and passes it to newInstance, so every call returns a new
 * repository.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.CommentDataSource;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Provider {
   private final Provider<CommentDataSource> dataSourceProvider;

   public CommentRepository_Factory(Provider<CommentDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public CommentRepository get() {
      return newInstance(this.dataSourceProvider.get());
   }

   public static CommentRepository_Factory create(Provider<CommentDataSource> dataSourceProvider) {
      return new CommentRepository_Factory(dataSourceProvider);
   }

   public static CommentRepository newInstance(CommentDataSource dataSource) {
      return new CommentRepository(dataSource);
   }
}
