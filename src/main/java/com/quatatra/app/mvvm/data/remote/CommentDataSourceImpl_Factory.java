package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import h.a.a;

/**
 * Provider-based factory; each get() makes a fresh CommentDataSourceImpl.
 */
public final class CommentDataSourceImpl_Factory implements a {
    private final a<CommentService> apiServiceProvider;

    public CommentDataSourceImpl_Factory(a<CommentService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CommentDataSourceImpl get() {
        return newInstance(apiServiceProvider.get());
    }

    /**
     * Stores the provider only; the service is resolved on get().
     */
    public static CommentDataSourceImpl_Factory create(a<CommentService> apiServiceProvider) {
        return new CommentDataSourceImpl_Factory(apiServiceProvider);
    }

    public static CommentDataSourceImpl newInstance(CommentService apiService) {
        return new CommentDataSourceImpl(apiService);
    }
}
