/*
 * Builds AdsRecyclerViewAdapter for dependency injection: create wraps two providers, and each get
 * call pulls one value from each and passes them to newInstance, which calls the constructor. Each
 * get call returns a new adapter; whether the storage and repository are shared between adapters
 * depends on the providers given.
 */
package com.quatatra.app.ui.adapter;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class AdsRecyclerViewAdapter_Factory implements Provider<AdsRecyclerViewAdapter> {
    private final Provider<LoveLocalStorage> loveLocalStorageProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public AdsRecyclerViewAdapter_Factory(Provider<LoveLocalStorage> loveLocalStorageProvider,
            Provider<LocalRepository> localRepositoryProvider) {
        this.loveLocalStorageProvider = loveLocalStorageProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    /**
     * The providers are read on each call rather than in the constructor, so their values are
     * resolved only when an adapter is actually requested.
     */
    @Override
    public AdsRecyclerViewAdapter get() {
        return newInstance(loveLocalStorageProvider.get(), localRepositoryProvider.get());
    }

    public static AdsRecyclerViewAdapter_Factory create(
            Provider<LoveLocalStorage> loveLocalStorageProvider,
            Provider<LocalRepository> localRepositoryProvider) {
        return new AdsRecyclerViewAdapter_Factory(loveLocalStorageProvider, localRepositoryProvider);
    }

    public static AdsRecyclerViewAdapter newInstance(LoveLocalStorage loveLocalStorage,
            LocalRepository localRepository) {
        return new AdsRecyclerViewAdapter(loveLocalStorage, localRepository);
    }
}
