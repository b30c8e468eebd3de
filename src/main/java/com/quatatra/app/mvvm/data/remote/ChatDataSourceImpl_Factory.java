/*
 * Supplies ChatDataSourceImpl instances to dependency injection from one ChatService provider.
 * get() fetches a service on each call and hands it to newInstance.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import javax.inject.Provider;

public final class ChatDataSourceImpl_Factory implements Provider {
    private final Provider<ChatService> apiServiceProvider;

    public ChatDataSourceImpl_Factory(Provider<ChatService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ChatDataSourceImpl get() {
        // Asks the provider on every get(), so whether services are shared depends on how that
        // provider is scoped.
        return newInstance(apiServiceProvider.get());
    }

    public static ChatDataSourceImpl_Factory create(Provider<ChatService> apiServiceProvider) {
        return new ChatDataSourceImpl_Factory(apiServiceProvider);
    }

    public static ChatDataSourceImpl newInstance(ChatService apiService) {
        return new ChatDataSourceImpl(apiService);
    }
}
