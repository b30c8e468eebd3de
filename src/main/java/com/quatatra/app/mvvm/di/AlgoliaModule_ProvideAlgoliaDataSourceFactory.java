/*
 * Supplies AlgoliaDataSource instances for injection. get() pulls an AlgoliaDataSourceImpl from
 * the held provider and passes it, with the module, to the static helper, which asks
 * AlgoliaModule.provideAlgoliaDataSource for the exposed source. The factory caches nothing, so
 * whether repeated get() calls share an instance depends on the provider and the module.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.AlgoliaDataSource;
import com.quatatra.app.mvvm.data.remote.AlgoliaDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaDataSourceFactory implements Provider<AlgoliaDataSource> {
    private final AlgoliaModule module;
    /**
     * Asked for a fresh value on each get() rather than once in the constructor.
     */
    private final Provider<AlgoliaDataSourceImpl> dataSourceProvider;

    public AlgoliaModule_ProvideAlgoliaDataSourceFactory(AlgoliaModule module, Provider<AlgoliaDataSourceImpl> dataSourceProvider1) {
        this.module = module ;
        this.dataSourceProvider = dataSourceProvider1;
    }

    public static AlgoliaModule_ProvideAlgoliaDataSourceFactory create(AlgoliaModule module, Provider<AlgoliaDataSourceImpl> dataSourceProvider1) {
        return new AlgoliaModule_ProvideAlgoliaDataSourceFactory(module, dataSourceProvider1);
    }

    /**
     * Shared static path used by get() and by direct callers; the module result goes through
     * Preconditions.checkNotNullFromProvides before being handed out.
     */
    public static AlgoliaDataSource provideAlgoliaDataSource(AlgoliaModule module, AlgoliaDataSourceImpl dataSource) {
        AlgoliaDataSource source = module.provideAlgoliaDataSource(dataSource);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public AlgoliaDataSource get() {
        return provideAlgoliaDataSource(module, dataSourceProvider.get());
    }
}
