/*
 * Builds ResetPasswordRepository for the injection graph: get() pulls a data source from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;

import javax.inject.Provider;

public final class ResetPasswordRepository_Factory implements Provider {
    private final Provider<ResetPasswordDataSource> dataSourceProvider;

    public ResetPasswordRepository_Factory(Provider<ResetPasswordDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ResetPasswordRepository_Factory create(Provider<ResetPasswordDataSource> dataSourceProvider) {
        return new ResetPasswordRepository_Factory(dataSourceProvider);
    }

    public static ResetPasswordRepository newInstance(ResetPasswordDataSource dataSource) {
        return new ResetPasswordRepository(dataSource);
    }

    @Override
    public ResetPasswordRepository get() {
        // Each get() constructs a new repository; whether the data source is shared depends on
        // what the provider returns.
        return newInstance(this.dataSourceProvider.get());
    }
}
