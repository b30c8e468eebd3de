/*
 * Creates AlgoliaDataDataRepositoryImpl from a Provider of AlgoliaDataSource; each get() fetches
 * the source from the provider again and builds a new repository around it.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.AlgoliaDataSource;

import javax.inject.Provider;

public final class AlgoliaDataDataRepositoryImpl_Factory implements Provider<AlgoliaDataDataRepositoryImpl> {
    private final Provider<AlgoliaDataSource> dataSourceProvider;

    public AlgoliaDataDataRepositoryImpl_Factory(Provider<AlgoliaDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public AlgoliaDataDataRepositoryImpl get() {
        return newInstance(dataSourceProvider.get());
    }

    public static AlgoliaDataDataRepositoryImpl_Factory create(Provider<AlgoliaDataSource> dataSourceProvider) {
        return new AlgoliaDataDataRepositoryImpl_Factory(dataSourceProvider);
    }

    /**
     * Builds a repository from a source already in hand, without going through a provider.
     */
    public static AlgoliaDataDataRepositoryImpl newInstance(AlgoliaDataSource dataSource) {
        return new AlgoliaDataDataRepositoryImpl(dataSource);
    }
}
