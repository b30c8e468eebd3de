/*
 * Supplies ConfigurationDataSourceImpl instances to dependency injection from one
 * ConfigurationService provider. get() fetches a service on every call and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.ConfigurationService;

import javax.inject.Provider;

public final class ConfigurationDataSourceImpl_Factory implements Provider {
    private final Provider<ConfigurationService> configurationServiceProvider;

    public ConfigurationDataSourceImpl_Factory(
            Provider<ConfigurationService> configurationServiceProvider) {
        this.configurationServiceProvider = configurationServiceProvider;
    }

    @Override
    public ConfigurationDataSourceImpl get() {
        // Whether instances share a service depends on how the provider is scoped.
        return newInstance(configurationServiceProvider.get());
    }

    public static ConfigurationDataSourceImpl_Factory create(
            Provider<ConfigurationService> configurationServiceProvider) {
        return new ConfigurationDataSourceImpl_Factory(configurationServiceProvider);
    }

    public static ConfigurationDataSourceImpl newInstance(
            ConfigurationService configurationService) {
        return new ConfigurationDataSourceImpl(configurationService);
    }
}
