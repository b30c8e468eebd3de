/*
 * Factory yielding the activities data source: get() takes an ActivitiesDataSourceImpl from its
 * provider, passes it through ActivitiesModule.INSTANCE, and returns that same object typed as the
 * interface. The static create and provide methods let callers build the factory or the value
 * without holding an instance.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesModule_ProvideActivitiesDataSourceFactory implements Provider {
    private final Provider<ActivitiesDataSourceImpl> dataSourceProvider;

    public ActivitiesModule_ProvideActivitiesDataSourceFactory(Provider<ActivitiesDataSourceImpl> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ActivitiesModule_ProvideActivitiesDataSourceFactory create(Provider<ActivitiesDataSourceImpl> dataSourceProvider) {
        return new ActivitiesModule_ProvideActivitiesDataSourceFactory(dataSourceProvider);
    }

    /**
     * The result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ActivitiesDataSource provideActivitiesDataSource(ActivitiesDataSourceImpl dataSource) {
        // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns
        // null, so the graph never hands out a null data source.
        return Preconditions.checkNotNullFromProvides(ActivitiesModule.INSTANCE.provideActivitiesDataSource(dataSource));
    }

    @Override
    public ActivitiesDataSource get() {
        return provideActivitiesDataSource(this.dataSourceProvider.get());
    }
}
