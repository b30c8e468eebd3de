/*
 * Dagger factory for CommentDataSource: get() pulls a CommentDataSourceImpl from the held provider
 * and passes it to the static provide method, which calls CommentModule.INSTANCE and null-checks
 * the result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.CommentDataSource;
import com.quatatra.app.mvvm.data.remote.CommentDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class CommentModule_ProvideCommentDataSourceFactory implements Provider<CommentDataSource> {
  private final Provider<CommentDataSourceImpl> commentDataSourceImplProvider;

  public CommentModule_ProvideCommentDataSourceFactory(
      Provider<CommentDataSourceImpl> commentDataSourceImplProvider) {
    // Only stores the provider; no dependency is resolved until get() runs.
    this.commentDataSourceImplProvider = commentDataSourceImplProvider;
  }

  @Override
  public CommentDataSource get() {
    return provideCommentDataSource(commentDataSourceImplProvider.get());
  }

  public static CommentModule_ProvideCommentDataSourceFactory create(
      Provider<CommentDataSourceImpl> commentDataSourceImplProvider) {
    return new CommentModule_ProvideCommentDataSourceFactory(commentDataSourceImplProvider);
  }

  public static CommentDataSource provideCommentDataSource(
      CommentDataSourceImpl commentDataSourceImpl) {
    // The module returns its argument unchanged, so this check fails only if the provider itself
    // yielded null.
    return Preconditions.checkNotNullFromProvides(CommentModule.INSTANCE.provideCommentDataSource(commentDataSourceImpl));
  }
}
