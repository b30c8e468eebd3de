/*
 * Supplies BumpAdDataSourceImpl instances to dependency injection from two providers of
 * BumpAdService. get() asks both providers for a service on every call and passes the results to
 * newInstance, the session-token service first. create only wraps the providers in a factory, and
 * newInstance builds a data source directly from ready services.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;

import javax.inject.Provider;

public final class BumpAdDataSourceImpl_Factory implements Provider {
    private final Provider<BumpAdService> apiServiceWithSessionProvider;

    private final Provider<BumpAdService> apiServiceProvider;

    public BumpAdDataSourceImpl_Factory(Provider<BumpAdService> apiServiceWithSessionProvider,
            Provider<BumpAdService> apiServiceProvider) {
        this.apiServiceWithSessionProvider = apiServiceWithSessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public BumpAdDataSourceImpl get() {
        // Both arguments share the BumpAdService type, so swapping them would still compile but
        // would send each call through the wrong service.
        return newInstance(apiServiceWithSessionProvider.get(), apiServiceProvider.get());
    }

    public static BumpAdDataSourceImpl_Factory create(
            Provider<BumpAdService> apiServiceWithSessionProvider,
            Provider<BumpAdService> apiServiceProvider) {
        return new BumpAdDataSourceImpl_Factory(apiServiceWithSessionProvider, apiServiceProvider);
    }

    public static BumpAdDataSourceImpl newInstance(BumpAdService apiServiceWithSession,
            BumpAdService apiService) {
        return new BumpAdDataSourceImpl(apiServiceWithSession, apiService);
    }
}
