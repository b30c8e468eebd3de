/*
 * Factory producing ActivitiesService: get() fetches a Retrofit from the provider passed to create
 * and lets ActivitiesModule.INSTANCE create the service interface from it. Which Retrofit arrives
 * depends on that provider, while the module method is annotated for the CommonRetrofit one.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivitiesModule_ProvideActivitiesServiceFactory implements Provider {
    private final Provider<Retrofit> retrofitProvider;

    public ActivitiesModule_ProvideActivitiesServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ActivitiesModule_ProvideActivitiesServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ActivitiesModule_ProvideActivitiesServiceFactory(retrofitProvider);
    }

    /**
     * The module call result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ActivitiesService provideActivitiesService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ActivitiesModule.INSTANCE.provideActivitiesService(retrofit));
    }

    @Override
    public ActivitiesService get() {
        // Each get() asks Retrofit for a new service proxy; this factory caches nothing.
        return provideActivitiesService(this.retrofitProvider.get());
    }
}
