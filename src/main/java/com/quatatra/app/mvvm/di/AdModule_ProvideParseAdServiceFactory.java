package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

public final class AdModule_ProvideParseAdServiceFactory implements a {
    private final a<Retrofit> retrofitProvider;

    public AdModule_ProvideParseAdServiceFactory(a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvideParseAdServiceFactory create(a<Retrofit> retrofitProvider) {
        return new AdModule_ProvideParseAdServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static ParseAdService provideParseAdService(Retrofit retrofit) {
        return e_2.d(AdModule.INSTANCE.provideParseAdService(retrofit));
    }

    @Override
    public ParseAdService get() {
        return provideParseAdService(this.retrofitProvider.get());
    }
}
