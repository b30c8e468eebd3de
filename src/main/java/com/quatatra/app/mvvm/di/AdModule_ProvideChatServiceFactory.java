/*
 * Factory for ChatService: get() takes a Retrofit from the provider passed to create and has
 * AdModule.INSTANCE build the interface proxy from it, rejecting a null result. Nothing is stored,
 * so every get() produces a fresh proxy.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.ChatService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdModule_ProvideChatServiceFactory implements Provider {
    private final Provider<Retrofit> retrofitProvider;

    public AdModule_ProvideChatServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AdModule_ProvideChatServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AdModule_ProvideChatServiceFactory(retrofitProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ChatService provideChatService(Retrofit retrofit) {
        // Dagger's check throws NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideChatService(retrofit));
    }

    @Override
    public ChatService get() {
        return provideChatService(this.retrofitProvider.get());
    }
}
