package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.AlgoliaDataSource;

import k.a.a;

/**
 * Supplies AlgoliaDataDataRepositoryImpl from a data source provider, building a new repository on
 * each get().
 */
public final class AlgoliaDataDataRepositoryImpl_Factory implements a<AlgoliaDataDataRepositoryImpl> {
    private final a<AlgoliaDataSource> dataSourceProvider;

    public AlgoliaDataDataRepositoryImpl_Factory(a<AlgoliaDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public AlgoliaDataDataRepositoryImpl get() {
        return newInstance(dataSourceProvider.get());
    }

    public static AlgoliaDataDataRepositoryImpl_Factory create(a<AlgoliaDataSource> dataSourceProvider) {
        return new AlgoliaDataDataRepositoryImpl_Factory(dataSourceProvider);
    }

    public static AlgoliaDataDataRepositoryImpl newInstance(AlgoliaDataSource dataSource) {
        return new AlgoliaDataDataRepositoryImpl(dataSource);
    }
}
