/*
 * Provides InAppMessageDataSourceImpl objects for dependency injection. Each get() call fetches an
 * InAppMessageService from the wrapped Provider and passes it to newInstance, which constructs a
 * new InAppMessageDataSourceImpl. create only wraps the Provider and resolves nothing until get()
 * is called.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import javax.inject.Provider;

public final class InAppMessageDataSourceImpl_Factory implements Provider {
    private final Provider<InAppMessageService> apiServiceProvider;

    public InAppMessageDataSourceImpl_Factory(Provider<InAppMessageService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public InAppMessageDataSourceImpl get() {
        return newInstance(apiServiceProvider.get());
    }

    public static InAppMessageDataSourceImpl_Factory create(Provider<InAppMessageService> apiServiceProvider) {
        return new InAppMessageDataSourceImpl_Factory(apiServiceProvider);
    }

    public static InAppMessageDataSourceImpl newInstance(InAppMessageService apiService) {
        return new InAppMessageDataSourceImpl(apiService);
    }
}
