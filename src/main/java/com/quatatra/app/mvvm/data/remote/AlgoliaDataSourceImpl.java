package com.quatatra.app.mvvm.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.di.AscendingIndex;
import com.quatatra.app.mvvm.di.DescendingIndex;
import com.quatatra.app.mvvm.di.MasterIndex;

import g.a.a.a.d;
import g.a.a.a.f_2;
import g.a.a.a.i_2;
import g.a.a.a.j_2;

import l.x.d.g_2;
import l.x.d.n_2;

import org.json.JSONObject;

/**
 * Each request posts one value to its LiveData; on failure the posted value is null, so observers
 * must handle null.
 */
public final class AlgoliaDataSourceImpl implements AlgoliaDataSource {
    private final i_2 index;
    private final i_2 ascIndex;
    private final i_2 desIndex;


    /**
     * Shared by keyword search and property filter browsing, so a late reply from one can
     * overwrite the other's result.
     */
    private final s<AlgoliaAdsModel> adListingWithSearchKeyWord;
    private final s<AlgoliaAdsModel> adListing;
    private final s<AdModel> adDetail;

    public AlgoliaDataSourceImpl(@MasterIndex i_2 index, @AscendingIndex i_2 ascIndex, @DescendingIndex i_2 desIndex) {
        g_2.e(index, "index");
        g_2.e(ascIndex, "ascIndex");
        g_2.e(desIndex, "desIndex");
        this.index = index;
        this.ascIndex = ascIndex;
        this.desIndex = desIndex;
        adListingWithSearchKeyWord = new s<>();
        adListing = new s<AlgoliaAdsModel>();
        adDetail = new s<>();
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

        j_2 algoliaQuery = new j_2(keyword);
        algoliaQuery.k(filter);
        algoliaQuery.n(page);
        algoliaQuery.m(keyword);

        n_2<AlgoliaAdsModel> adsModel = new n_2<>();
        // Starts as null so a failed call (no content) still posts null instead of a stale result.
        adsModel.e = null;

        f_2 ls = new f_2() {
            @Override
            public final void requestCompleted(JSONObject content, d error) {
                if (null != content) {
                    adsModel.e = new g.f.d.f_2()
                            .k(content.toString(), AlgoliaAdsModel.class);
                }
                // Posted even when content is null, which lets observers stop waiting after an
                // error.
                adListingWithSearchKeyWord.l(adsModel.e);
            }
        };

        index.a(algoliaQuery, ls);
    }

    @Override
    public void requestAdDetail(String adId) {
        g_2.e(adId, "adId");
        n_2<AdModel> adsModel = new n_2<>();
        adsModel.e = null;
        f_2 ls = new f_2() {
            @Override
            public final void requestCompleted(JSONObject content, d error) {
                if (null != content) {
                    adsModel.e = new g.f.d.f_2()
                            .k(content.toString(), AdModel.class);
                }
                adDetail.l(adsModel.e);
            }
        };

        index.k(adId, ls);
    }


    @Override
    public void requestAdListingWithBrowse(String filter, String facetFilter) {
        n_2<AlgoliaAdsModel> adsModel = new n_2<>();
        adsModel.e = null;

        f_2 ls = new f_2() {
            @Override
            public final void requestCompleted(JSONObject content, d error) {
                if (null != content) {
                    adsModel.e = new g.f.d.f_2()
                            .k(content.toString(), AlgoliaAdsModel.class);
                }
                adListing.l(adsModel.e);
            }
        };

        // With a non-empty filter it is used as the search text and facetFilter is ignored;
        // otherwise a browse of 20 hits using facetFilter runs.
        boolean emptyTag = filter == null || filter.length() == 0;

        if (!emptyTag) {
            index.g(filter, ls);
        } else {
            j_2 algoliaQuery = new j_2();
            algoliaQuery.l(20);
            algoliaQuery.k(facetFilter);
            index.d(algoliaQuery, ls);
        }
    }


    @Override
    public void requestPropertyFilterAdWithBrowse(String categoryId, String searchKeyWord, String filters) {
        n_2<AlgoliaAdsModel> adsModel = new n_2<>();
        adsModel.e = null;

        f_2 ls = new f_2() {
            @Override
            public final void requestCompleted(JSONObject content, d error) {
                if (null != content) {
                    adsModel.e = new g.f.d.f_2()
                            .k(content.toString(), AlgoliaAdsModel.class);
                }
                adListingWithSearchKeyWord.l(adsModel.e);
            }
        };

        // An empty or null keyword switches to browse mode, where filters apply; with a keyword,
        // filters are ignored.
        boolean emptyTag = false;
        if (null == searchKeyWord || searchKeyWord.length() == 0) {
            emptyTag = true;
        }

        if (!emptyTag) {
            // categoryId picks the index: the price-ascending name, "adsPriceDesc", or else the
            // master index, matching the names FilterRepository returns.
            if (g_2.a(categoryId, Conts.ALGOLIA_PRICE_ASC_INDEX)) {
                ascIndex.g(searchKeyWord, ls);
            } else if (g_2.a(categoryId, "adsPriceDesc")) {
                desIndex.g(searchKeyWord, ls);
            } else {
                index.g(searchKeyWord, ls);
            }

        } else {
            j_2 algoliaQuery = new j_2();
            algoliaQuery.l(20);
            algoliaQuery.k(filters);

            if (g_2.a(categoryId, Conts.ALGOLIA_PRICE_ASC_INDEX)) {
                ascIndex.d(algoliaQuery, ls);
            } else if (g_2.a(categoryId, "adsPriceDesc")) {
                desIndex.d(algoliaQuery, ls);
            } else {
                index.d(algoliaQuery, ls);
            }
        }
    }
}
