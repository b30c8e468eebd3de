/*
 * Factory for the descending-price Algolia Index: get() takes a Client from its provider and has
 * AlgoliaModule.INSTANCE open that index. The result is null-checked and not cached, so each get()
 * calls getIndex on the supplied Client again.
 */
package com.quatatra.app.mvvm.di;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaDescIndexFactory implements Provider {
    private final Provider<Client> clientProvider;

    public AlgoliaModule_ProvideAlgoliaDescIndexFactory(Provider<Client> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static AlgoliaModule_ProvideAlgoliaDescIndexFactory create(Provider<Client> clientProvider) {
        return new AlgoliaModule_ProvideAlgoliaDescIndexFactory(clientProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Index provideAlgoliaDescIndex(Client client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.provideAlgoliaDescIndex(client));
    }

    @Override
    public Index get() {
        return provideAlgoliaDescIndex(this.clientProvider.get());
    }
}
