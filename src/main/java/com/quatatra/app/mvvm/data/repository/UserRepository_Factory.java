/*
 * Supplies UserRepository to the injection graph: get() asks the held provider for a
 * UserDataSource and passes it to newInstance, which calls the constructor. As a result, each
 * get() yields a new repository.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.UserDataSource;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider {
    private final Provider<UserDataSource> dataSourceProvider;

    public UserRepository_Factory(Provider<UserDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static UserRepository_Factory create(Provider<UserDataSource> dataSourceProvider) {
        return new UserRepository_Factory(dataSourceProvider);
    }

    public static UserRepository newInstance(UserDataSource dataSource) {
        return new UserRepository(dataSource);
    }

    @Override
    public UserRepository get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
