/*
 * Factory for the Algolia Client with no dependencies, so one shared factory instance serves all
 * callers.
 */
package com.quatatra.app.mvvm.di;

import com.algolia.search.saas.Client;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaClientFactory implements Provider {

    /**
     * The holder defers building the factory until create() first runs; JVM class initialisation
     * makes that happen once.
     */
    private static final class InstanceHolder {
        private static final AlgoliaModule_ProvideAlgoliaClientFactory INSTANCE = new AlgoliaModule_ProvideAlgoliaClientFactory();

        private InstanceHolder() {
        }
    }

    public static AlgoliaModule_ProvideAlgoliaClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Client provideAlgoliaClient() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AlgoliaModule.INSTANCE.provideAlgoliaClient());
    }

    @Override
    public Client get() {
        return provideAlgoliaClient();
    }
}
