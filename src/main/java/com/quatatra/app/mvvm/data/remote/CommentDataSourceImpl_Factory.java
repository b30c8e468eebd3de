/*
 * Supplies CommentDataSourceImpl instances to dependency injection from one CommentService
 * provider. get() fetches a service from that provider on every call and passes it to newInstance.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import javax.inject.Provider;

public final class CommentDataSourceImpl_Factory implements Provider {
    private final Provider<CommentService> apiServiceProvider;

    public CommentDataSourceImpl_Factory(Provider<CommentService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CommentDataSourceImpl get() {
        // Whether repeated get() calls share one service depends on the provider's scope.
        return newInstance(apiServiceProvider.get());
    }

    public static CommentDataSourceImpl_Factory create(Provider<CommentService> apiServiceProvider) {
        return new CommentDataSourceImpl_Factory(apiServiceProvider);
    }

    public static CommentDataSourceImpl newInstance(CommentService apiService) {
        return new CommentDataSourceImpl(apiService);
    }
}
