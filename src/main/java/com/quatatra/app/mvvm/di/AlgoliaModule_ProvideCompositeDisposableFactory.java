/*
 * Supplies CompositeDisposable instances for injection by calling
 * AlgoliaModule.provideCompositeDisposable; it needs nothing beyond the module itself.
 */
package com.quatatra.app.mvvm.di;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideCompositeDisposableFactory implements Provider<CompositeDisposable> {
    private final AlgoliaModule module;

    public AlgoliaModule_ProvideCompositeDisposableFactory(AlgoliaModule module) {
        this.module = module;
    }

    public static AlgoliaModule_ProvideCompositeDisposableFactory create(AlgoliaModule module) {
        return new AlgoliaModule_ProvideCompositeDisposableFactory(module);
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw, so no caller receives null.
     * get() only delegates here, which keeps both paths identical.
     */
    public static CompositeDisposable provideCompositeDisposable(AlgoliaModule module) {
        CompositeDisposable compositeDisposable = module.provideCompositeDisposable();
        Preconditions.checkNotNullFromProvides(compositeDisposable);
        return compositeDisposable;
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }
}
