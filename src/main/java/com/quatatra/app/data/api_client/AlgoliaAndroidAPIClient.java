/*
 * Runs ad lookups and searches against one fixed index through a single shared client and hands
 * results back asynchronously. Each request method builds a j_2 query or takes an id, then passes
 * a completion handler. The handler parses the returned JSON into AdModel or AlgoliaAdsModel and
 * passes it through l to an s holder. Four holders are shared and exposed by the getGet… getters;
 * getNumberOfListingCount makes a fresh one per call. Callers reach the object through
 * Companion.getInstance().
 */
package com.quatatra.app.data.api_client;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.misc.Conts;

import g.a.a.a.d;
import g.a.a.a.e_2;
import g.a.a.a.f_2;
import g.a.a.a.i_2;
import g.a.a.a.j_2;

import l.x.d.g_2;
import l.x.d.n_2;

import org.json.JSONObject;

public final class AlgoliaAndroidAPIClient {
    public static final Companion Companion = new Companion(null);
    /**
     * The instance is created before client and index are assigned. The constructor only creates
     * the instance holders and never reads either field.
     */
    private static final AlgoliaAndroidAPIClient instance = new AlgoliaAndroidAPIClient();
    private static final e_2 client = new e_2("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
    private static final i_2 index;

    public static final class Companion {
        private Companion() {
        }

        public Companion(l.x.d.e_2 marker) {
            this();
        }

        public final AlgoliaAndroidAPIClient getInstance() {
            return AlgoliaAndroidAPIClient.instance;
        }
    }

    static {
        // Every request method goes through index, so it is bound once here to the
        // Conts.ALGOLIA_MASTER_INDEX name and never reassigned.
        i_2 searchIndex = client.s(Conts.ALGOLIA_MASTER_INDEX);
        g_2.d(searchIndex, "client.getIndex(Conts.ALGOLIA_MASTER_INDEX)");
        index = searchIndex;
    }

    /**
     * There is one shared holder per request kind. Every observer of a holder sees each delivered
     * response of that kind, whichever caller started the request.
     */
    private final s<AlgoliaAdsModel> getAdListingWithSearchKeyWord = new s<>();

    private final s<AlgoliaAdsModel> getAdListing = new s<>();

    private final s<AdModel> getAdDetail = new s<>();

    private final s<AlgoliaAdsModel> getFollowingUserList = new s<>();

    public final void getAdDetail(String adId) {
        g_2.e(adId, "adId");
        // The result sits in n_2's e field so the anonymous handler can write it. It stays null
        // when no JSON arrives, and that null is still published; the error argument is never
        // read.
        n_2<AdModel> adModel = new n_2<>();
        adModel.e = null;
        f_2 completionHandler = new f_2() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, d error) {
                if (jsonObject != null) {
                    adModel.e = (AdModel) new g.f.d.f_2().k(jsonObject.toString(), AdModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetAdDetail().l((AdModel) adModel.e);
            }
        };
        index.k(adId, completionHandler);
    }

    public final s<AdModel> getGetAdDetail() {
        return this.getAdDetail;
    }

    public final void getAdListingWithBrowse(String userObjectId, String filters) {
        n_2<AlgoliaAdsModel> adsModel = new n_2<>();
        adsModel.e = null;
        f_2 completionHandler = new f_2() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, d error) {
                if (jsonObject != null) {
                    adsModel.e = (AlgoliaAdsModel) new g.f.d.f_2().k(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetAdListing().l((AlgoliaAdsModel) adsModel.e);
            }
        };
        // A null or empty userObjectId sends a request through d, with 20 passed to l and filters
        // passed to k. Otherwise the request goes through g with the id alone, and filters is
        // ignored. Both paths publish to the getGetAdListing() holder.
        if (userObjectId == null || userObjectId.length() == 0) {
            j_2 query = new j_2();
            query.l(20);
            query.k(filters);
            index.d(query, completionHandler);
            return;
        }
        index.g(userObjectId, completionHandler);
    }

    public final s<AlgoliaAdsModel> getGetAdListing() {
        return this.getAdListing;
    }

    public final void getAdBySearchQuery(String search, String filter, int page) {
        // The search text goes both to the j_2 constructor and to m, the filter to k, and the page
        // to n before the request is sent through a.
        j_2 query = new j_2(search);
        query.k(filter);
        query.n(page);
        query.m(search);
        n_2<AlgoliaAdsModel> adsModel = new n_2<>();
        adsModel.e = null;
        f_2 completionHandler = new f_2() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, d error) {
                if (jsonObject != null) {
                    adsModel.e = (AlgoliaAdsModel) new g.f.d.f_2().k(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetAdListingWithSearchKeyWord().l((AlgoliaAdsModel) adsModel.e);
            }
        };
        index.a(query, completionHandler);
    }

    public final s<AlgoliaAdsModel> getGetAdListingWithSearchKeyWord() {
        return this.getAdListingWithSearchKeyWord;
    }

    public final LiveData<AlgoliaAdsModel> getNumberOfListingCount(String userId) {
        g_2.e(userId, "userId");
        // Unlike the other requests, this one gets a fresh holder per call, so callers asking
        // about different users never see each other's results.
        s<AlgoliaAdsModel> liveData = new s<>();
        j_2 query = new j_2();
        // For userId "u1" the filter becomes "createdBy.objectId:u1". No page is set on this
        // query.
        query.k("createdBy.objectId:" + userId);
        n_2<AlgoliaAdsModel> result = new n_2<>();
        result.e = null;
        f_2 completionHandler = new f_2() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, d error) {
                if (jsonObject != null) {
                    result.e = (AlgoliaAdsModel) new g.f.d.f_2().k(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                liveData.l((AlgoliaAdsModel) result.e);
            }
        };
        index.a(query, completionHandler);
        return liveData;
    }

    /**
     * This works like getAdBySearchQuery but without search text: only the filter and page are
     * set. The result goes to the getGetFollowingUserList() holder.
     */
    public final void getFollowingUserAdList(String filter, int page) {
        j_2 query = new j_2();
        query.k(filter);
        query.n(page);
        n_2<AlgoliaAdsModel> result = new n_2<>();
        result.e = null;
        f_2 completionHandler = new f_2() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, d error) {
                if (jsonObject != null) {
                    result.e = (AlgoliaAdsModel) new g.f.d.f_2().k(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetFollowingUserList().l((AlgoliaAdsModel) result.e);
            }
        };
        index.a(query, completionHandler);
    }

    public final s<AlgoliaAdsModel> getGetFollowingUserList() {
        return this.getFollowingUserList;
    }
}
