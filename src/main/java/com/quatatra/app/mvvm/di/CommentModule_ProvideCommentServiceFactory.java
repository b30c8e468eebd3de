/*
 * Dagger factory that produces CommentService: each get() takes a Retrofit from the provider and
 * lets CommentModule create the service interface from it.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class CommentModule_ProvideCommentServiceFactory implements Provider<CommentService> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentModule_ProvideCommentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return provideCommentService(retrofitProvider.get());
  }

  // Static entry point, equivalent to calling the constructor.
  public static CommentModule_ProvideCommentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommentModule_ProvideCommentServiceFactory(retrofitProvider);
  }

  public static CommentService provideCommentService(Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here, not in the class that
    // injects CommentService.
    return Preconditions.checkNotNullFromProvides(CommentModule.INSTANCE.provideCommentService(retrofit));
  }
}
