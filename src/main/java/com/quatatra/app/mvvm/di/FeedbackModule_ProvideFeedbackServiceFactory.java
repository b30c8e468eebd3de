/*
 * Dagger factory that builds FeedbackService: each get() fetches a Retrofit, has FeedbackModule
 * create the service interface on it, and rejects a null result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackServiceFactory implements Provider<FeedbackService> {
  // The component decides which Retrofit binding feeds this provider.
  private final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_ProvideFeedbackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(retrofitProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_ProvideFeedbackServiceFactory(retrofitProvider);
  }

  public static FeedbackService provideFeedbackService(Retrofit retrofit) {
    // Retrofit.create runs on each call, so separate injections receive separate service proxies.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.provideFeedbackService(retrofit));
  }
}
