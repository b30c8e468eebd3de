package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

/**
 * Creates the activities service from whatever Retrofit the provider yields.
 */
public final class ActivitiesModule_ProvideActivitiesServiceFactory implements a {
    private final a<Retrofit> retrofitProvider;

    public ActivitiesModule_ProvideActivitiesServiceFactory(a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ActivitiesModule_ProvideActivitiesServiceFactory create(a<Retrofit> retrofitProvider) {
        return new ActivitiesModule_ProvideActivitiesServiceFactory(retrofitProvider);
    }

    /**
     * The module call result is passed through e_2.d before it is returned.
     */
    public static ActivitiesService provideActivitiesService(Retrofit retrofit) {
        return e_2.d(ActivitiesModule.INSTANCE.provideActivitiesService(retrofit));
    }

    @Override
    public ActivitiesService get() {
        // Calls retrofit.create on each get(), unless the provider or its scope caches the result.
        return provideActivitiesService(this.retrofitProvider.get());
    }
}
