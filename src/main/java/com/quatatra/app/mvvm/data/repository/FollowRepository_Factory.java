/*
 * Creates FollowRepository objects. get asks dataSourceProvider for a FollowDataSource each time
 * and builds a new repository through newInstance. create just stores the supplier in a new
 * factory, and nothing is cached between calls.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.FollowDataSource;

import javax.inject.Provider;

public final class FollowRepository_Factory implements Provider {
    private final Provider<FollowDataSource> dataSourceProvider;

    public FollowRepository_Factory(Provider<FollowDataSource> dataSourceProvider) { this.dataSourceProvider = dataSourceProvider; }

    public static FollowRepository_Factory create(Provider<FollowDataSource> dataSourceProvider) { return new FollowRepository_Factory(dataSourceProvider); }

    /**
     * This static method can be used without a factory instance when a FollowDataSource is already
     * at hand.
     */
    public static FollowRepository newInstance(FollowDataSource dataSource) { return new FollowRepository(dataSource); }

    @Override public FollowRepository get() { return newInstance(dataSourceProvider.get()); }
}
