/*
 * Factory for AdService: get() fetches a Retrofit from the provider given to create and has
 * AdModule.INSTANCE create the service interface from it, rejecting a null result. No instance is
 * kept, so each get() repeats the Retrofit.create call.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.AdService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdModule_ProvideAdServiceFactory implements Provider {
    private final Provider<Retrofit> retrofitProvider;

    public AdModule_ProvideAdServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvideAdServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AdModule_ProvideAdServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AdService provideAdService(Retrofit retrofit) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdService(retrofit));
    }

    @Override
    public AdService get() {
        return provideAdService(this.retrofitProvider.get());
    }
}
