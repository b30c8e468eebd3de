package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import h.a.a;

/**
 * Creates InAppMessageDataSourceImpl from an InAppMessageService provider.
 */
public final class InAppMessageDataSourceImpl_Factory implements a {
    private final a<InAppMessageService> apiServiceProvider;

    public InAppMessageDataSourceImpl_Factory(a<InAppMessageService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Reads the provider on every call, so each call returns a new InAppMessageDataSourceImpl.
     */
    @Override
    public InAppMessageDataSourceImpl get() {
        return newInstance(apiServiceProvider.get());
    }

    public static InAppMessageDataSourceImpl_Factory create(a<InAppMessageService> apiServiceProvider) {
        return new InAppMessageDataSourceImpl_Factory(apiServiceProvider);
    }

    public static InAppMessageDataSourceImpl newInstance(InAppMessageService apiService) {
        return new InAppMessageDataSourceImpl(apiService);
    }
}
