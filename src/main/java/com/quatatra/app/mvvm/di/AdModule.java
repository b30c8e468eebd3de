package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.AdService;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.mvvm.data.remote.AdDataSource;
import com.quatatra.app.mvvm.data.remote.AdDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import i.x.d.i_2;

import retrofit2.Retrofit;

/**
 * The ad services use three different Retrofit qualifiers, so changing one qualifier changes the
 * endpoint setup for that service only.
 */
public final class AdModule {
    public static final AdModule INSTANCE = new AdModule();

    private AdModule() {
    }

    public final AdService provideAdService(@CommonRetrofit Retrofit retrofit) {
        i_2.g(retrofit, "retrofit");
        Object create = retrofit.create(AdService.class);
        i_2.f(create, "retrofit.create(AdService::class.java)");
        return (AdService) create;
    }

    /**
     * Exposes the implementation as the interface; the object is returned unchanged.
     */
    public final AdDataSource provideAdDataSource(AdDataSourceImpl adDataSourceImpl) {
        i_2.g(adDataSourceImpl, "adDataSourceImpl");
        return adDataSourceImpl;
    }

    public final ChatService provideChatService(@CommonRetrofit Retrofit retrofit) {
        i_2.g(retrofit, "retrofit");
        Object create = retrofit.create(ChatService.class);
        i_2.f(create, "retrofit.create(ChatService::class.java)");
        return (ChatService) create;
    }

    public final ParseAdService provideParseAdService(@ParseRetrofit Retrofit retrofit) {
        i_2.g(retrofit, "retrofit");
        Object create = retrofit.create(ParseAdService.class);
        i_2.f(create, "retrofit.create(ParseAdService::class.java)");
        return (ParseAdService) create;
    }

    public final PostAdService providePostAdService(@CommonRetrofitWithLocale Retrofit retrofit) {
        i_2.g(retrofit, "retrofit");
        Object create = retrofit.create(PostAdService.class);
        i_2.f(create, "retrofit.create(PostAdService::class.java)");
        return (PostAdService) create;
    }
}
