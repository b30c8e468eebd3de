/*
 * Supplies AlgoliaDataRepository instances for injection by handing an
 * AlgoliaDataDataRepositoryImpl to AlgoliaModule.provideAlgoliaDataRepository. The implementation
 * comes from the held provider. get() and the static helper share one path, so the module's result
 * is null-checked the same way on both.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.repository.AlgoliaDataDataRepositoryImpl;
import com.quatatra.app.mvvm.data.repository.AlgoliaDataRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaDataRepositoryFactory implements Provider<AlgoliaDataRepository> {
    private final AlgoliaModule module;
    /**
     * Consulted on every get() call rather than at construction, so the implementation is resolved
     * each time a repository is requested.
     */
    private final Provider<AlgoliaDataDataRepositoryImpl> repositoryImplProvider;

    public AlgoliaModule_ProvideAlgoliaDataRepositoryFactory(AlgoliaModule module, Provider<AlgoliaDataDataRepositoryImpl> repositoryImplProvider1) {
        this.module = module ;
        this.repositoryImplProvider = repositoryImplProvider1;
    }

    public static AlgoliaModule_ProvideAlgoliaDataRepositoryFactory create(AlgoliaModule module, Provider<AlgoliaDataDataRepositoryImpl> repositoryImplProvider1) {
        return new AlgoliaModule_ProvideAlgoliaDataRepositoryFactory(module, repositoryImplProvider1);
    }

    /**
     * Callers that already hold a module and an implementation can use this directly and skip the
     * provider. A null return from the module fails in checkNotNullFromProvides instead of being
     * injected.
     */
    public static AlgoliaDataRepository provideAlgoliaDataRepository(AlgoliaModule module, AlgoliaDataDataRepositoryImpl repositoryImpl) {
        AlgoliaDataRepository repository = module.provideAlgoliaDataRepository(repositoryImpl);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public AlgoliaDataRepository get() {
        return provideAlgoliaDataRepository(module, repositoryImplProvider.get());
    }
}
