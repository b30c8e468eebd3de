package com.quatatra.app.mvvm.di;

import d.a.a.a.e_2;
import d.a.a.a.h_2;

import h.a.a;

/**
 * Factory for the master index, built from the provided client.
 */
public final class AlgoliaModule_ProvideAlgoliaIndexFactory implements a {
    private final a<e_2> clientProvider;

    public AlgoliaModule_ProvideAlgoliaIndexFactory(a<e_2> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static AlgoliaModule_ProvideAlgoliaIndexFactory create(a<e_2> clientProvider) {
        return new AlgoliaModule_ProvideAlgoliaIndexFactory(clientProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static h_2 provideAlgoliaIndex(e_2 client) {
        return e.c.e_2.d(AlgoliaModule.INSTANCE.provideAlgoliaIndex(client));
    }

    @Override
    public h_2 get() {
        return provideAlgoliaIndex(this.clientProvider.get());
    }
}
