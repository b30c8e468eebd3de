/*
 * Implements AlgoliaDataRepository by forwarding every getter and request to the one
 * AlgoliaDataSource given at construction, adding no state or transformation. The LiveData
 * returned here is therefore the same object the source posts into. A null source is rejected in
 * the constructor, and a null adId is rejected before it reaches the source.
 */
package com.quatatra.app.mvvm.data.repository;

import androidx.lifecycle.LiveData;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.mvvm.data.remote.AlgoliaDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class AlgoliaDataDataRepositoryImpl implements AlgoliaDataRepository {
    private final AlgoliaDataSource dataSource;

    public AlgoliaDataDataRepositoryImpl(AlgoliaDataSource dataSource) {
        // checkNotNullParameter throws immediately on null, so a missing source fails at
        // construction instead of on the first request.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public LiveData<AlgoliaAdsModel> getAdBySearchQuery() {
        return dataSource.getAdBySearchQuery();
    }

    @Override
    public LiveData<AdModel> getAdDetail() {
        return dataSource.getAdDetail();
    }

    @Override
    public LiveData<AlgoliaAdsModel> getAdListingWithBrowse() {
        return dataSource.getAdListingWithBrowse();
    }

    @Override
    public void requestAdBySearchQuery(String query, String filterTags, int page) {
        dataSource.requestAdBySearchQuery(query, filterTags, page);
    }

    @Override
    public void requestAdDetail(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        dataSource.requestAdDetail(adId);
    }

    @Override
    public void requestAdListingWithBrowse(String categoryId, String filterTags) {
        // In AlgoliaDataSourceImpl, a null or empty first argument selects the fresh filtered
        // browse, and any other value goes to browseFromAsync.
        dataSource.requestAdListingWithBrowse(categoryId, filterTags);
    }

    @Override
    public void requestPropertyFilterAdWithBrowse(String categoryId, String search, String filterTags) {
        dataSource.requestPropertyFilterAdWithBrowse(categoryId, search, filterTags);
    }
}
