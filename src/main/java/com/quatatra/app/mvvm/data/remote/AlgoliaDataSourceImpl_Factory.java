package com.quatatra.app.mvvm.data.remote;

import g.a.a.a.i_2;

import k.a.a;

/**
 * Builds AlgoliaDataSourceImpl from three index providers; argument order must match the
 * constructor's master, ascending, descending order.
 */
public final class AlgoliaDataSourceImpl_Factory implements a<AlgoliaDataSourceImpl> {
    private final a<i_2> indexProvider;

    private final a<i_2> ascIndexProvider;

    private final a<i_2> desIndexProvider;

    public AlgoliaDataSourceImpl_Factory(a<i_2> indexProvider, a<i_2> ascIndexProvider, a<i_2> desIndexProvider) {
        this.indexProvider = indexProvider;
        this.ascIndexProvider = ascIndexProvider;
        this.desIndexProvider = desIndexProvider;
    }

    @Override
    public AlgoliaDataSourceImpl get() {
        // Each get() pulls fresh values from the providers and builds a new instance unless the
        // providers themselves share one.
        return newInstance(indexProvider.get(), ascIndexProvider.get(), desIndexProvider.get());
    }

    public static AlgoliaDataSourceImpl_Factory create(a<i_2> indexProvider, a<i_2> ascIndexProvider, a<i_2> desIndexProvider) {
        return new AlgoliaDataSourceImpl_Factory(indexProvider, ascIndexProvider, desIndexProvider);
    }

    public static AlgoliaDataSourceImpl newInstance(i_2 index, i_2 ascIndex, i_2 desIndex) {
        return new AlgoliaDataSourceImpl(index, ascIndex, desIndex);
    }
}
