/*
 * Singleton module with two bindings for the activities API. One builds an ActivitiesService from
 * the Retrofit tagged CommonRetrofit. The other returns the injected implementation typed as its
 * interface. Generated factories call both through INSTANCE.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ActivitiesModule {
    public static final ActivitiesModule INSTANCE = new ActivitiesModule();

    private ActivitiesModule() {
    }

    public final ActivitiesService provideActivitiesService(@CommonRetrofit Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a proxy whose methods become HTTP calls; the cast is needed because the
        // result is held as Object.
        Object create = retrofit.create(ActivitiesService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ActivitiesService::class.java)");
        return (ActivitiesService) create;
    }

    public final ActivitiesDataSource provideActivitiesDataSource(ActivitiesDataSourceImpl dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return dataSource;
    }
}
