/*
 * Supplies a FollowService built from a Retrofit instance by way of
 * FollowModule.INSTANCE.provideFollowService. get() pulls a Retrofit from the stored provider on
 * every call and forwards it to the static method, which rejects a null result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowModule_ProvideFollowServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public FollowModule_ProvideFollowServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowService get() {
    return provideFollowService(retrofitProvider.get());
  }

  // Matches the constructor: it only wraps the given provider and does not call it.
  public static FollowModule_ProvideFollowServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FollowModule_ProvideFollowServiceFactory(retrofitProvider);
  }

  // The service is built from the given Retrofit; its result is passed through Preconditions.checkNotNullFromProvides.
  public static FollowService provideFollowService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.provideFollowService(retrofit));
  }
}
