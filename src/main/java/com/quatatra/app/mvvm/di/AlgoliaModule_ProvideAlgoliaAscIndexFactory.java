package com.quatatra.app.mvvm.di;

import d.a.a.a.e_2;
import d.a.a.a.h_2;

import h.a.a;

/**
 * Gets the index from the injected client, so all three indexes can share one client.
 */
public final class AlgoliaModule_ProvideAlgoliaAscIndexFactory implements a {
    private final a<e_2> clientProvider;

    public AlgoliaModule_ProvideAlgoliaAscIndexFactory(a<e_2> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static AlgoliaModule_ProvideAlgoliaAscIndexFactory create(a<e_2> clientProvider) {
        return new AlgoliaModule_ProvideAlgoliaAscIndexFactory(clientProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static h_2 provideAlgoliaAscIndex(e_2 client) {
        return e.c.e_2.d(AlgoliaModule.INSTANCE.provideAlgoliaAscIndex(client));
    }

    @Override
    public h_2 get() {
        return provideAlgoliaAscIndex(this.clientProvider.get());
    }
}
