/*
 * Singleton module supplying four Retrofit service interfaces plus the ad data source. Each
 * service method asks a qualified Retrofit for its interface. AdService and ChatService use
 * CommonRetrofit, ParseAdService uses ParseRetrofit and PostAdService uses
 * CommonRetrofitWithLocale, so the qualifier decides which Retrofit setup those calls go through.
 * provideAdDataSource only retypes the injected implementation as its interface.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.AdService;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.mvvm.data.remote.AdDataSource;
import com.quatatra.app.mvvm.data.remote.AdDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class AdModule {
    public static final AdModule INSTANCE = new AdModule();

    private AdModule() {
    }

    public final AdService provideAdService(@CommonRetrofit Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create returns a proxy for the interface; the next check throws if it is null,
        // and the cast is needed because the result is held as Object.
        Object create = retrofit.create(AdService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AdService::class.java)");
        return (AdService) create;
    }

    public final AdDataSource provideAdDataSource(AdDataSourceImpl adDataSourceImpl) {
        Intrinsics.checkNotNullParameter(adDataSourceImpl, "adDataSourceImpl");
        return adDataSourceImpl;
    }

    public final ChatService provideChatService(@CommonRetrofit Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ChatService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ChatService::class.java)");
        return (ChatService) create;
    }

    /**
     * Takes the ParseRetrofit instance instead of CommonRetrofit; changing the qualifier points
     * this service at a different Retrofit configuration.
     */
    public final ParseAdService provideParseAdService(@ParseRetrofit Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ParseAdService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ParseAdService::class.java)");
        return (ParseAdService) create;
    }

    public final PostAdService providePostAdService(@CommonRetrofitWithLocale Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PostAdService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(PostAdService::class.java)");
        return (PostAdService) create;
    }
}
