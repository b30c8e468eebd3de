package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

/**
 * Factory for PostAdService; the provider must be the locale-aware Retrofit.
 */
public final class AdModule_ProvidePostAdServiceFactory implements a {
    private final a<Retrofit> retrofitProvider;

    public AdModule_ProvidePostAdServiceFactory(a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvidePostAdServiceFactory create(a<Retrofit> retrofitProvider) {
        return new AdModule_ProvidePostAdServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static PostAdService providePostAdService(Retrofit retrofit) {
        return e_2.d(AdModule.INSTANCE.providePostAdService(retrofit));
    }

    @Override
    public PostAdService get() {
        return providePostAdService(this.retrofitProvider.get());
    }
}
