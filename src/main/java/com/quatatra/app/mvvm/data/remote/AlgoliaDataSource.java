/*
 * Contract for ad queries whose results are published rather than returned: each request method
 * only starts work, and its outcome appears later in the LiveData from the matching getter.
 */
package com.quatatra.app.mvvm.data.remote;

import androidx.lifecycle.LiveData;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;

public interface AlgoliaDataSource {
    LiveData<AlgoliaAdsModel> getAdBySearchQuery();

    LiveData<AdModel> getAdDetail();

    LiveData<AlgoliaAdsModel> getAdListingWithBrowse();

    void requestAdBySearchQuery(String query, String filterTags, int page);

    void requestAdDetail(String adId);

    void requestAdListingWithBrowse(String categoryId, String filterTags);

    void requestPropertyFilterAdWithBrowse(String sortID, String search, String filterTags);
}
