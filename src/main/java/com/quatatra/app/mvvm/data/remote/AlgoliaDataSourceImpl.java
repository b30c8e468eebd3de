/*
 * Runs ad searches, listings and single-ad lookups against Algolia indexes asynchronously. Each
 * request builds a Query or passes a string straight to an index, registers a CompletionHandler
 * and returns at once. The handler later parses the JSON reply with Gson and posts it into one of
 * three MutableLiveData holders, which callers read through the getters. Search-by-query and the
 * property-filter browse share one holder, so getAdBySearchQuery observers see whichever reply
 * arrives last. Only the property-filter browse ever uses the ascending or descending index.
 */
package com.quatatra.app.mvvm.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.google.gson.Gson;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.di.AscendingIndex;
import com.quatatra.app.mvvm.di.DescendingIndex;
import com.quatatra.app.mvvm.di.MasterIndex;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class AlgoliaDataSourceImpl implements AlgoliaDataSource {
    /**
     * Master index, used by every request except the price-sorted branches of
     * requestPropertyFilterAdWithBrowse.
     */
    private final Index index;
    private final Index ascIndex;
    private final Index desIndex;


    /**
     * Receives the results of both requestAdBySearchQuery and requestPropertyFilterAdWithBrowse.
     */
    private final MutableLiveData<AlgoliaAdsModel> adListingWithSearchKeyWord;
    private final MutableLiveData<AlgoliaAdsModel> adListing;
    private final MutableLiveData<AdModel> adDetail;

    public AlgoliaDataSourceImpl(@MasterIndex Index index, @AscendingIndex Index ascIndex, @DescendingIndex Index desIndex) {
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(ascIndex, "ascIndex");
        Intrinsics.checkNotNullParameter(desIndex, "desIndex");
        this.index = index;
        this.ascIndex = ascIndex;
        this.desIndex = desIndex;
        // The holders are created once per instance, so the getters always return the same objects
        // and observers stay attached across repeated requests.
        adListingWithSearchKeyWord = new MutableLiveData<>();
        adListing = new MutableLiveData<AlgoliaAdsModel>();
        adDetail = new MutableLiveData<>();
    }

    @Override
    public LiveData<AlgoliaAdsModel> getAdBySearchQuery() {
        return adListingWithSearchKeyWord;
    }

    @Override
    public LiveData<AdModel> getAdDetail() {
        return adDetail;
    }

    @Override
    public LiveData<AlgoliaAdsModel> getAdListingWithBrowse() {
        return adListing;
    }

    @Override
    public void requestAdBySearchQuery(String keyword, String filter, int page) {

        Query algoliaQuery = new Query(keyword);
        algoliaQuery.setFilters(filter);
        algoliaQuery.setPage(page);
        algoliaQuery.setQuery(keyword);

        // A mutable holder the anonymous handler can write to, because it captures only
        // effectively final locals; it starts at null so a reply without content posts null.
        Ref.ObjectRef<AlgoliaAdsModel> adsModel = new Ref.ObjectRef<>();
        adsModel.element = null;

        CompletionHandler ls = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject content, AlgoliaException error) {
                if (null != content) {
                    adsModel.element = new Gson()
                            .fromJson(content.toString(), AlgoliaAdsModel.class);
                }
                // postValue allows posting from a background thread; if several replies post
                // before the main thread runs, observers receive only the latest.
                adListingWithSearchKeyWord.postValue(adsModel.element);
            }
        };

        index.searchAsync(algoliaQuery, ls);
    }

    @Override
    public void requestAdDetail(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Ref.ObjectRef<AdModel> adsModel = new Ref.ObjectRef<>();
        adsModel.element = null;
        CompletionHandler ls = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject content, AlgoliaException error) {
                if (null != content) {
                    adsModel.element = new Gson()
                            .fromJson(content.toString(), AdModel.class);
                }
                adDetail.postValue(adsModel.element);
            }
        };

        // Looks up a single object by ID; a null reply posts null to adDetail, replacing any
        // earlier detail.
        index.getObjectAsync(adId, ls);
    }


    @Override
    public void requestAdListingWithBrowse(String filter, String facetFilter) {
        Ref.ObjectRef<AlgoliaAdsModel> adsModel = new Ref.ObjectRef<>();
        adsModel.element = null;

        CompletionHandler ls = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject content, AlgoliaException error) {
                if (null != content) {
                    adsModel.element = new Gson()
                            .fromJson(content.toString(), AlgoliaAdsModel.class);
                }
                adListing.postValue(adsModel.element);
            }
        };

        // A null or empty first argument starts a fresh browse of 20 hits per page, filtered by
        // facetFilter; otherwise the string goes to browseFromAsync and facetFilter is not used.
        boolean emptyTag = filter == null || filter.length() == 0;

        if (!emptyTag) {
            index.browseFromAsync(filter, ls);
        } else {
            Query algoliaQuery = new Query();
            algoliaQuery.setHitsPerPage(20);
            algoliaQuery.setFilters(facetFilter);
            index.browseAsync(algoliaQuery, ls);
        }
    }


    @Override
    public void requestPropertyFilterAdWithBrowse(String categoryId, String searchKeyWord, String filters) {
        Ref.ObjectRef<AlgoliaAdsModel> adsModel = new Ref.ObjectRef<>();
        adsModel.element = null;

        CompletionHandler ls = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject content, AlgoliaException error) {
                if (null != content) {
                    adsModel.element = new Gson()
                            .fromJson(content.toString(), AlgoliaAdsModel.class);
                }
                adListingWithSearchKeyWord.postValue(adsModel.element);
            }
        };

        // The keyword decides between browseFromAsync and a filtered browse, and categoryId then
        // picks the index in either branch.
        boolean emptyTag = false;
        if (null == searchKeyWord || searchKeyWord.length() == 0) {
            emptyTag = true;
        }

        if (!emptyTag) {
            // Intrinsics.areEqual is null-safe, so a null categoryId, like any unmatched value,
            // falls through to the master index.
            if (Intrinsics.areEqual(categoryId, Conts.ALGOLIA_PRICE_ASC_INDEX)) {
                ascIndex.browseFromAsync(searchKeyWord, ls);
            } else if (Intrinsics.areEqual(categoryId, "adsPriceDesc")) {
                desIndex.browseFromAsync(searchKeyWord, ls);
            } else {
                index.browseFromAsync(searchKeyWord, ls);
            }

        } else {
            // With no keyword, the chosen index is browsed at 20 hits per page, filtered by the
            // filters string.
            Query algoliaQuery = new Query();
            algoliaQuery.setHitsPerPage(20);
            algoliaQuery.setFilters(filters);

            if (Intrinsics.areEqual(categoryId, Conts.ALGOLIA_PRICE_ASC_INDEX)) {
                ascIndex.browseAsync(algoliaQuery, ls);
            } else if (Intrinsics.areEqual(categoryId, "adsPriceDesc")) {
                desIndex.browseAsync(algoliaQuery, ls);
            } else {
                index.browseAsync(algoliaQuery, ls);
            }
        }
    }
}
