package com.quatatra.app.mvvm.di;

import d.a.a.a.e_2;
import d.a.a.a.h_2;

import h.a.a;

/**
 * Factory for the descending index, built from the provided client.
 */
public final class AlgoliaModule_ProvideAlgoliaDescIndexFactory implements a {
    private final a<e_2> clientProvider;

    public AlgoliaModule_ProvideAlgoliaDescIndexFactory(a<e_2> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static AlgoliaModule_ProvideAlgoliaDescIndexFactory create(a<e_2> clientProvider) {
        return new AlgoliaModule_ProvideAlgoliaDescIndexFactory(clientProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static h_2 provideAlgoliaDescIndex(e_2 client) {
        return e.c.e_2.d(AlgoliaModule.INSTANCE.provideAlgoliaDescIndex(client));
    }

    @Override
    public h_2 get() {
        return provideAlgoliaDescIndex(this.clientProvider.get());
    }
}
