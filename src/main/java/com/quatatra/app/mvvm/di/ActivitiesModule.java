package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import i.x.d.i_2;

import retrofit2.Retrofit;

/**
 * A singleton object holding the provider methods for the activities feature.
 */
public final class ActivitiesModule {
    public static final ActivitiesModule INSTANCE = new ActivitiesModule();

    private ActivitiesModule() {
    }

    public final ActivitiesService provideActivitiesService(@CommonRetrofit Retrofit retrofit) {
        i_2.g(retrofit, "retrofit");
        Object create = retrofit.create(ActivitiesService.class);
        i_2.f(create, "retrofit.create(ActivitiesService::class.java)");
        return (ActivitiesService) create;
    }

    /**
     * Binds the interface to its single implementation by returning the same object it receives.
     */
    public final ActivitiesDataSource provideActivitiesDataSource(ActivitiesDataSourceImpl dataSource) {
        i_2.g(dataSource, "dataSource");
        return dataSource;
    }
}
