/*
 * Produces InAppMessageRepository objects. create wraps a dataSourceProvider in a new factory, and
 * newInstance builds a repository from a given data source. get combines the two by asking the
 * supplier for a data source on each call.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;

import javax.inject.Provider;

public final class InAppMessageRepository_Factory implements Provider {
    private final Provider<InAppMessageDataSource> dataSourceProvider;

    public InAppMessageRepository_Factory(Provider<InAppMessageDataSource> dataSourceProvider) { this.dataSourceProvider = dataSourceProvider; }

    public static InAppMessageRepository_Factory create(Provider<InAppMessageDataSource> dataSourceProvider) { return new InAppMessageRepository_Factory(dataSourceProvider); }

    public static InAppMessageRepository newInstance(InAppMessageDataSource dataSource) { return new InAppMessageRepository(dataSource); }

    /**
     * A new repository is built on every call, so code that needs to share one instance must keep
     * the returned object itself.
     */
    @Override public InAppMessageRepository get() { return newInstance(dataSourceProvider.get()); }
}
