/*
 * Mirrors AlgoliaDataSource method for method: request calls return nothing, and their results
 * surface later through the three LiveData getters.
 */
package com.quatatra.app.mvvm.data.repository;

import androidx.lifecycle.LiveData;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;

public interface AlgoliaDataRepository {
    LiveData<AlgoliaAdsModel> getAdBySearchQuery();

    LiveData<AdModel> getAdDetail();

    LiveData<AlgoliaAdsModel> getAdListingWithBrowse();

    void requestAdBySearchQuery(String query, String filterTags, int page);

    void requestAdDetail(String adId);

    void requestAdListingWithBrowse(String categoryId, String filterTags);

    void requestPropertyFilterAdWithBrowse(String categoryId, String search, String filterTags);
}
