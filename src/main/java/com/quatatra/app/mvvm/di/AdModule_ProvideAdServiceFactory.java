package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.AdService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

/**
 * Factory for AdService, built from the provider's Retrofit.
 */
public final class AdModule_ProvideAdServiceFactory implements a {
    private final a<Retrofit> retrofitProvider;

    public AdModule_ProvideAdServiceFactory(a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvideAdServiceFactory create(a<Retrofit> retrofitProvider) {
        return new AdModule_ProvideAdServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static AdService provideAdService(Retrofit retrofit) {
        return e_2.d(AdModule.INSTANCE.provideAdService(retrofit));
    }

    @Override
    public AdService get() {
        // A new create() call runs per get() unless a scope wraps this factory.
        return provideAdService(this.retrofitProvider.get());
    }
}
