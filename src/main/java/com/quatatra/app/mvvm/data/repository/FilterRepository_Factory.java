/*
 * Supplies FilterRepository objects. On every call, get asks localRepositoryProvider for a
 * LocalRepository and hands it to newInstance, which constructs the repository. create only stores
 * the given supplier in a new factory.
 */
package com.quatatra.app.mvvm.data.repository;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Provider {
    private final Provider<LocalRepository> localRepositoryProvider;

    public FilterRepository_Factory(Provider<LocalRepository> localRepositoryProvider) { this.localRepositoryProvider = localRepositoryProvider; }

    public static FilterRepository_Factory create(Provider<LocalRepository> localRepositoryProvider) { return new FilterRepository_Factory(localRepositoryProvider); }

    public static FilterRepository newInstance(LocalRepository localRepository) { return new FilterRepository(localRepository); }

    /**
     * There is no caching, so two get calls return two distinct FilterRepository objects.
     */
    @Override public FilterRepository get() { return newInstance(localRepositoryProvider.get()); }
}
