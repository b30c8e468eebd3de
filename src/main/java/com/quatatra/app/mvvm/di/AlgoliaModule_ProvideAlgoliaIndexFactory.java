/*
 * Factory for the master Algolia Index: get() takes a Client from its provider and has
 * AlgoliaModule.INSTANCE open the index named by Conts.ALGOLIA_MASTER_INDEX. The result is
 * null-checked and never stored, so every get() repeats the getIndex call.
 */
package com.quatatra.app.mvvm.di;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaIndexFactory implements Provider {
    private final Provider<Client> clientProvider;

    public AlgoliaModule_ProvideAlgoliaIndexFactory(Provider<Client> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static AlgoliaModule_ProvideAlgoliaIndexFactory create(Provider<Client> clientProvider) {
        return new AlgoliaModule_ProvideAlgoliaIndexFactory(clientProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Index provideAlgoliaIndex(Client client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.provideAlgoliaIndex(client));
    }

    @Override
    public Index get() {
        return provideAlgoliaIndex(this.clientProvider.get());
    }
}
