package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;

import h.a.a;

/**
 * Provider-based factory that builds a new BumpAdDataSourceImpl on each get().
 */
public final class BumpAdDataSourceImpl_Factory implements a {
    private final a<BumpAdService> apiServiceWithSessionProvider;

    private final a<BumpAdService> apiServiceProvider;

    public BumpAdDataSourceImpl_Factory(a<BumpAdService> apiServiceWithSessionProvider,
            a<BumpAdService> apiServiceProvider) {
        this.apiServiceWithSessionProvider = apiServiceWithSessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public BumpAdDataSourceImpl get() {
        // Argument order matters: the session-token provider comes first, matching the
        // constructor.
        return newInstance(apiServiceWithSessionProvider.get(), apiServiceProvider.get());
    }

    public static BumpAdDataSourceImpl_Factory create(
            a<BumpAdService> apiServiceWithSessionProvider,
            a<BumpAdService> apiServiceProvider) {
        return new BumpAdDataSourceImpl_Factory(apiServiceWithSessionProvider, apiServiceProvider);
    }

    /**
     * Static helper so callers can build an instance from already-resolved services without
     * providers.
     */
    public static BumpAdDataSourceImpl newInstance(BumpAdService apiServiceWithSession,
            BumpAdService apiService) {
        return new BumpAdDataSourceImpl(apiServiceWithSession, apiService);
    }
}
