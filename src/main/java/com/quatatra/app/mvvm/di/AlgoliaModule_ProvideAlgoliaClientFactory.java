package com.quatatra.app.mvvm.di;

import d.a.a.a.e_2;

import h.a.a;

/**
 * Takes no dependencies, so one shared factory instance is enough.
 */
public final class AlgoliaModule_ProvideAlgoliaClientFactory implements a {

    /**
     * The holder class is loaded only on first use, so the instance is created lazily without
     * locking.
     */
    private static final class InstanceHolder {
        private static final AlgoliaModule_ProvideAlgoliaClientFactory INSTANCE = new AlgoliaModule_ProvideAlgoliaClientFactory();

        private InstanceHolder() {
        }
    }

    /**
     * Always returns the same factory instance.
     */
    public static AlgoliaModule_ProvideAlgoliaClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds a new client through the module on each call.
     */
    public static e_2 provideAlgoliaClient() {
        return e.c.e_2.d(AlgoliaModule.INSTANCE.provideAlgoliaClient());
    }

    @Override
    public e_2 get() {
        return provideAlgoliaClient();
    }
}
