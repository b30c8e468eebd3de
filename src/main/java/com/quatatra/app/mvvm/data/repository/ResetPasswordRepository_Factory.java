package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;

import h.a.a;

/**
 * Builds a new repository on every get(). It does not keep one shared instance.
 */
public final class ResetPasswordRepository_Factory implements a {
    private final a<ResetPasswordDataSource> dataSourceProvider;

    public ResetPasswordRepository_Factory(a<ResetPasswordDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ResetPasswordRepository_Factory create(a<ResetPasswordDataSource> dataSourceProvider) {
        return new ResetPasswordRepository_Factory(dataSourceProvider);
    }

    /**
     * A static entry point, so callers can build the repository without a factory instance.
     */
    public static ResetPasswordRepository newInstance(ResetPasswordDataSource dataSource) {
        return new ResetPasswordRepository(dataSource);
    }

    @Override
    public ResetPasswordRepository get() {
        // Asks the provider for the data source on each call, so scoping depends on that provider.
        return newInstance(this.dataSourceProvider.get());
    }
}
