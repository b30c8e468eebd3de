/*
 * Factory for the ad data source: get() pulls an AdDataSourceImpl from its provider and routes it
 * through AdModule.INSTANCE, which returns that same object typed as AdDataSource. create builds
 * the factory, and the static provide method lets callers get the value without one.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.AdDataSource;
import com.quatatra.app.mvvm.data.remote.AdDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModule_ProvideAdDataSourceFactory implements Provider {
    private final Provider<AdDataSourceImpl> adDataSourceImplProvider;

    public AdModule_ProvideAdDataSourceFactory(Provider<AdDataSourceImpl> adDataSourceImplProvider) {
        this.adDataSourceImplProvider = adDataSourceImplProvider;
    }

    public static AdModule_ProvideAdDataSourceFactory create(Provider<AdDataSourceImpl> adDataSourceImplProvider) {
        return new AdModule_ProvideAdDataSourceFactory(adDataSourceImplProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AdDataSource provideAdDataSource(AdDataSourceImpl adDataSourceImpl) {
        return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdDataSource(adDataSourceImpl));
    }

    @Override
    public AdDataSource get() {
        // A new value results only if the provider gives a new implementation; nothing is cached
        // here.
        return provideAdDataSource(this.adDataSourceImplProvider.get());
    }
}
