/*
 * Factory for ParseAdService: get() obtains a Retrofit from the provider passed to create, and
 * AdModule.INSTANCE creates the service from it. The module method expects the ParseRetrofit
 * instance, so the provider handed to create should be that one. A null result is rejected, and
 * each get() builds a new proxy.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdModule_ProvideParseAdServiceFactory implements Provider {
    private final Provider<Retrofit> retrofitProvider;

    public AdModule_ProvideParseAdServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvideParseAdServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AdModule_ProvideParseAdServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ParseAdService provideParseAdService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideParseAdService(retrofit));
    }

    @Override
    public ParseAdService get() {
        return provideParseAdService(this.retrofitProvider.get());
    }
}
