/*
 * Builds CommentRepository objects from an a-typed holder of CommentDataSource. get() takes a
 * value from the holder on each call and passes it to newInstance, so every call returns a new
 * repository.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.CommentDataSource;

import h.a.a;

public final class CommentRepository_Factory implements a {
   private final a<CommentDataSource> dataSourceProvider;

   public CommentRepository_Factory(a<CommentDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public CommentRepository get() {
      return newInstance(this.dataSourceProvider.get());
   }

   public static CommentRepository_Factory create(a<CommentDataSource> dataSourceProvider) {
      return new CommentRepository_Factory(dataSourceProvider);
   }

   public static CommentRepository newInstance(CommentDataSource dataSource) {
      return new CommentRepository(dataSource);
   }
}
