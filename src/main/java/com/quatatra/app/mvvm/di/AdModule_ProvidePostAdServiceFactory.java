/*
 * Factory for PostAdService: get() obtains a Retrofit from the provider passed to create, and
 * AdModule.INSTANCE creates the service from it. The module method expects the
 * CommonRetrofitWithLocale instance, so the provider given to create should be that one. A null
 * result is rejected, and each get() builds a new proxy.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdModule_ProvidePostAdServiceFactory implements Provider {
    private final Provider<Retrofit> retrofitProvider;

    public AdModule_ProvidePostAdServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvidePostAdServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AdModule_ProvidePostAdServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PostAdService providePostAdService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.providePostAdService(retrofit));
    }

    @Override
    public PostAdService get() {
        return providePostAdService(this.retrofitProvider.get());
    }
}
