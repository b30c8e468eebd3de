package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.ChatService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

public final class AdModule_ProvideChatServiceFactory implements a {
    private final a<Retrofit> retrofitProvider;

    public AdModule_ProvideChatServiceFactory(a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvideChatServiceFactory create(a<Retrofit> retrofitProvider) {
        return new AdModule_ProvideChatServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through e_2.d before it is returned.
     */
    public static ChatService provideChatService(Retrofit retrofit) {
        return e_2.d(AdModule.INSTANCE.provideChatService(retrofit));
    }

    @Override
    public ChatService get() {
        return provideChatService(this.retrofitProvider.get());
    }
}
