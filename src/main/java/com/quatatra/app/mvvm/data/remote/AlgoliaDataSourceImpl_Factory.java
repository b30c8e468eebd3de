/*
 * Builds AlgoliaDataSourceImpl from three javax.inject Providers of Index, in the order master,
 * ascending, descending. Each get() asks every provider again and constructs a new data source, so
 * any sharing depends on the providers. create only wraps the providers, and newInstance takes the
 * indexes directly.
 */
package com.quatatra.app.mvvm.data.remote;

import com.algolia.search.saas.Index;

import javax.inject.Provider;

public final class AlgoliaDataSourceImpl_Factory implements Provider<AlgoliaDataSourceImpl> {
    private final Provider<Index> indexProvider;

    private final Provider<Index> ascIndexProvider;

    private final Provider<Index> desIndexProvider;

    public AlgoliaDataSourceImpl_Factory(Provider<Index> indexProvider, Provider<Index> ascIndexProvider, Provider<Index> desIndexProvider) {
        this.indexProvider = indexProvider;
        this.ascIndexProvider = ascIndexProvider;
        this.desIndexProvider = desIndexProvider;
    }

    @Override
    public AlgoliaDataSourceImpl get() {
        // The order must match the constructor's master, ascending and descending slots; swapping
        // two providers would send price-sorted browses to the wrong index without any error.
        return newInstance(indexProvider.get(), ascIndexProvider.get(), desIndexProvider.get());
    }

    public static AlgoliaDataSourceImpl_Factory create(Provider<Index> indexProvider, Provider<Index> ascIndexProvider, Provider<Index> desIndexProvider) {
        return new AlgoliaDataSourceImpl_Factory(indexProvider, ascIndexProvider, desIndexProvider);
    }

    public static AlgoliaDataSourceImpl newInstance(Index index, Index ascIndex, Index desIndex) {
        return new AlgoliaDataSourceImpl(index, ascIndex, desIndex);
    }
}
