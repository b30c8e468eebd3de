/*
 * Factory for the price-ascending Algolia Index: get() takes a Client from its provider and has
 * AlgoliaModule.INSTANCE open the index named by Conts.ALGOLIA_PRICE_ASC_INDEX. The result is
 * checked for null and not cached, so each get() calls getIndex again.
 */
package com.quatatra.app.mvvm.di;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaAscIndexFactory implements Provider {
    private final Provider<Client> clientProvider;

    public AlgoliaModule_ProvideAlgoliaAscIndexFactory(Provider<Client> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static AlgoliaModule_ProvideAlgoliaAscIndexFactory create(Provider<Client> clientProvider) {
        return new AlgoliaModule_ProvideAlgoliaAscIndexFactory(clientProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Index provideAlgoliaAscIndex(Client client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.provideAlgoliaAscIndex(client));
    }

    @Override
    public Index get() {
        return provideAlgoliaAscIndex(this.clientProvider.get());
    }
}
