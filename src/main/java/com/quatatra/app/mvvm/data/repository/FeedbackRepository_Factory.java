/*
 * Builds FeedbackRepository objects. create only wraps the supplied dataSourceProvider in a new
 * factory, and newInstance constructs a repository from a ready data source. get ties the two
 * together by calling dataSourceProvider.get() on every call.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Provider {
    private final Provider<FeedbackDataSource> dataSourceProvider;

    public FeedbackRepository_Factory(Provider<FeedbackDataSource> dataSourceProvider) { this.dataSourceProvider = dataSourceProvider; }

    public static FeedbackRepository_Factory create(Provider<FeedbackDataSource> dataSourceProvider) { return new FeedbackRepository_Factory(dataSourceProvider); }

    public static FeedbackRepository newInstance(FeedbackDataSource dataSource) { return new FeedbackRepository(dataSource); }

    /**
     * Every call constructs a new FeedbackRepository; nothing is cached here.
     */
    @Override public FeedbackRepository get() { return newInstance(dataSourceProvider.get()); }
}
