/*
 * Dagger factory for FeedbackDataSource: get() draws FeedbackDataSourceImpl from the provider,
 * passes it through FeedbackModule.provideFeedback and checks the result for null.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackFactory implements Provider<FeedbackDataSource> {
  // Source of the dependency; it is called once per get() and never in the constructor.
  private final Provider<FeedbackDataSourceImpl> feedbackDataSourceImplProvider;

  public FeedbackModule_ProvideFeedbackFactory(
      Provider<FeedbackDataSourceImpl> feedbackDataSourceImplProvider) {
    this.feedbackDataSourceImplProvider = feedbackDataSourceImplProvider;
  }

  @Override
  public FeedbackDataSource get() {
    return provideFeedback(feedbackDataSourceImplProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackFactory create(
      Provider<FeedbackDataSourceImpl> feedbackDataSourceImplProvider) {
    // Static alias for the constructor.
    return new FeedbackModule_ProvideFeedbackFactory(feedbackDataSourceImplProvider);
  }

  public static FeedbackDataSource provideFeedback(
      FeedbackDataSourceImpl feedbackDataSourceImpl) {
    // The check trips only if the provider returned null, because the module passes its argument
    // straight back.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.provideFeedback(feedbackDataSourceImpl));
  }
}
