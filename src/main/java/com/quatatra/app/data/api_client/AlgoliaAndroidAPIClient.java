/*
 * Runs ad lookups and searches against one fixed index through a single shared client and hands
 * results back asynchronously. Each request method builds a Query or takes an id, then passes
 * a completion handler. The handler parses the returned JSON into AdModel or AlgoliaAdsModel and
 * passes it through l to an s holder. Four holders are shared and exposed by the getGet… getters;
 * getNumberOfListingCount makes a fresh one per call. Callers reach the object through
 * Companion.getInstance().
 */
package com.quatatra.app.data.api_client;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.misc.Conts;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class AlgoliaAndroidAPIClient {
    public static final Companion Companion = new Companion(null);
    /**
     * The instance is created before client and index are assigned. The constructor only creates
     * the instance holders and never reads either field.
     */
    private static final AlgoliaAndroidAPIClient instance = new AlgoliaAndroidAPIClient();
    private static final Client client = new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
    private static final Index index;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AlgoliaAndroidAPIClient getInstance() {
            return AlgoliaAndroidAPIClient.instance;
        }
    }

    static {
        // Every request method goes through index, so it is bound once here to the
        // Conts.ALGOLIA_MASTER_INDEX name and never reassigned.
        Index searchIndex = client.getIndex(Conts.ALGOLIA_MASTER_INDEX);
        Intrinsics.checkNotNullExpressionValue(searchIndex, "client.getIndex(Conts.ALGOLIA_MASTER_INDEX)");
        index = searchIndex;
    }

    /**
     * There is one shared holder per request kind. Every observer of a holder sees each delivered
     * response of that kind, whichever caller started the request.
     */
    private final MutableLiveData<AlgoliaAdsModel> getAdListingWithSearchKeyWord = new MutableLiveData<>();

    private final MutableLiveData<AlgoliaAdsModel> getAdListing = new MutableLiveData<>();

    private final MutableLiveData<AdModel> getAdDetail = new MutableLiveData<>();

    private final MutableLiveData<AlgoliaAdsModel> getFollowingUserList = new MutableLiveData<>();

    public final void getAdDetail(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // The result sits in the Ref.ObjectRef's element so the anonymous handler can write it. It stays null
        // when no JSON arrives, and that null is still published; the error argument is never
        // read.
        Ref.ObjectRef<AdModel> adModel = new Ref.ObjectRef<>();
        adModel.element = null;
        CompletionHandler completionHandler = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, AlgoliaException error) {
                if (jsonObject != null) {
                    adModel.element = new Gson().fromJson(jsonObject.toString(), AdModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetAdDetail().postValue(adModel.element);
            }
        };
        index.getObjectAsync(adId, completionHandler);
    }

    public final MutableLiveData<AdModel> getGetAdDetail() {
        return this.getAdDetail;
    }

    public final void getAdListingWithBrowse(String userObjectId, String filters) {
        Ref.ObjectRef<AlgoliaAdsModel> adsModel = new Ref.ObjectRef<>();
        adsModel.element = null;
        CompletionHandler completionHandler = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, AlgoliaException error) {
                if (jsonObject != null) {
                    adsModel.element = new Gson().fromJson(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetAdListing().postValue(adsModel.element);
            }
        };
        // A null or empty userObjectId sends a request through d, with 20 passed to l and filters
        // passed to k. Otherwise the request goes through g with the id alone, and filters is
        // ignored. Both paths publish to the getGetAdListing() holder.
        if (userObjectId == null || userObjectId.length() == 0) {
            Query query = new Query();
            query.setHitsPerPage(20);
            query.setFilters(filters);
            index.browseAsync(query, completionHandler);
            return;
        }
        index.browseFromAsync(userObjectId, completionHandler);
    }

    public final MutableLiveData<AlgoliaAdsModel> getGetAdListing() {
        return this.getAdListing;
    }

    public final void getAdBySearchQuery(String search, String filter, int page) {
        // The search text goes both to the Query constructor and to m, the filter to k, and the page
        // to n before the request is sent through a.
        Query query = new Query(search);
        query.setFilters(filter);
        query.setPage(page);
        query.setQuery(search);
        Ref.ObjectRef<AlgoliaAdsModel> adsModel = new Ref.ObjectRef<>();
        adsModel.element = null;
        CompletionHandler completionHandler = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, AlgoliaException error) {
                if (jsonObject != null) {
                    adsModel.element = new Gson().fromJson(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetAdListingWithSearchKeyWord().postValue(adsModel.element);
            }
        };
        index.searchAsync(query, completionHandler);
    }

    public final MutableLiveData<AlgoliaAdsModel> getGetAdListingWithSearchKeyWord() {
        return this.getAdListingWithSearchKeyWord;
    }

    public final LiveData<AlgoliaAdsModel> getNumberOfListingCount(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Unlike the other requests, this one gets a fresh holder per call, so callers asking
        // about different users never see each other's results.
        MutableLiveData<AlgoliaAdsModel> liveData = new MutableLiveData<>();
        Query query = new Query();
        // For userId "u1" the filter becomes "createdBy.objectId:u1". No page is set on this
        // query.
        query.setFilters("createdBy.objectId:" + userId);
        Ref.ObjectRef<AlgoliaAdsModel> result = new Ref.ObjectRef<>();
        result.element = null;
        CompletionHandler completionHandler = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, AlgoliaException error) {
                if (jsonObject != null) {
                    result.element = new Gson().fromJson(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                liveData.postValue(result.element);
            }
        };
        index.searchAsync(query, completionHandler);
        return liveData;
    }

    /**
     * This works like getAdBySearchQuery but without search text: only the filter and page are
     * set. The result goes to the getGetFollowingUserList() holder.
     */
    public final void getFollowingUserAdList(String filter, int page) {
        Query query = new Query();
        query.setFilters(filter);
        query.setPage(page);
        Ref.ObjectRef<AlgoliaAdsModel> result = new Ref.ObjectRef<>();
        result.element = null;
        CompletionHandler completionHandler = new CompletionHandler() {
            @Override
            public final void requestCompleted(JSONObject jsonObject, AlgoliaException error) {
                if (jsonObject != null) {
                    result.element = new Gson().fromJson(jsonObject.toString(), AlgoliaAdsModel.class);
                }
                AlgoliaAndroidAPIClient.this.getGetFollowingUserList().postValue(result.element);
            }
        };
        index.searchAsync(query, completionHandler);
    }

    public final MutableLiveData<AlgoliaAdsModel> getGetFollowingUserList() {
        return this.getFollowingUserList;
    }
}
