package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.repository.ParseCloudRepository;
import com.quatatra.app.misc.Conts;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import d.a.a.a.e_2;
import d.d.d.f_2;
import d.d.d.q;

import g.a.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.b.b_2;
import m.b.c_2;

/**
 * Reads through the Parse SDK and an Algolia index rather than CommonAPIClient. Results reach
 * callers through subjects completed in callbacks.
 */
public class ParseCloudRepositoryImpl implements ParseCloudRepository {
    private static final ParseCloudRepositoryImpl mInstance = new ParseCloudRepositoryImpl();
    /**
     * Field initialiser, so the index and its distinct setting are prepared when the singleton is
     * built.
     */
    private final d.a.a.a.h_2 algoliaSearchUsersIndex = getAlgoliaSearchUsersIndex();

    private d.a.a.a.h_2 getAlgoliaSearchUsersIndex() {
        e_2 algoliaClient = new e_2("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
        d.a.a.a.h_2 index = algoliaClient.s(Conts.ALGOLIA_MASTER_INDEX);
        try {
            // One hit per creator, so a search yields distinct users
            index.n(new c_2().Q("attributeForDistinct", "createdBy.objectId"), true, null, null);
        } catch (b_2 e) {
            // A failed settings call is only printed. The index is still returned and used.
            e.printStackTrace();
        }
        return index;
    }

    public static ParseCloudRepositoryImpl getInstance() {
        return mInstance;
    }

    /**
     * Emits the found objects and completes, or forwards the Parse error.
     */
    static void onAbuseCategoriesFound(g.a.x.c_2 emitter, List parseObjects, ParseException exc) {
        if (exc != null) {
            emitter.b(exc);
            return;
        }
        emitter.g(parseObjects);
        emitter.c();
    }

    /**
     * Emits only when the response holds isUserAbused.
     */
    static void onIsReportedResult(g.a.x.c_2 emitter, Map response, ParseException exc) {
        if (exc == null && response != null) {
            if (response.containsKey("isUserAbused")) {
                emitter.g((Boolean) response.get("isUserAbused"));
                emitter.c();
            }

        }
    }

    /**
     * Reads isUserAbused from the cloud function's response.
     */
    static void onReportUserToggleResult(g.a.x.c_2 emitter, Map response, ParseException exc) {
        if (exc != null) {
            emitter.b(exc);
            return;
        }
        emitter.g((Boolean) response.get("isUserAbused"));
        emitter.c();
    }

    @Override
    public i_2<List<ParseObject>> getAbuseCategoryParseObjects() {
        // The subject is returned at once and filled when the query callback runs.
        g.a.x.a<List<ParseObject>> subject = g.a.x.a.U();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserAbuseCategory");
        query.whereEqualTo("active", true);
        // Only active categories are fetched, sorted by their order field.
        query.orderByAscending("order");
        query.findInBackground((objects, e) -> onAbuseCategoriesFound(subject, objects, e));
        return subject;
    }

    @Override
    public i_2<AlgoliaAdsModel> getUsers(String term, int pageNumber) {
        g.a.x.c_2 emitter = g.a.x.a.U();
        // Searches on display name and returns only the creator fields, 100 hits per page. The
        // page number is passed unchanged.
        d.a.a.a.i_2 query = new d.a.a.a.i_2(term).i(1).o("createdBy.displayName")
                .h("createdBy.objectId", "createdBy.displayName", "createdBy.profileImages").k(100).m(pageNumber);
        algoliaSearchUsersIndex.a(query, (jsonObject, error) -> {
            // Starts empty with zero pages, so an empty or unparsable response still emits this
            // model.
            AlgoliaAdsModel o = new AlgoliaAdsModel(new ArrayList<>(), 0);
            if (error != null) {
                emitter.b(error);
            } else if (jsonObject != null) {
                try {
                    m.b.a arr = jsonObject.h("hits");
                    // The hits and page count are set only when there is at least one hit.
                    if (arr.n() > 0) {
                        q jp = new q();
                        // The hits JSON is re-parsed into AdModel objects, so each hit maps onto
                        // an ad's createdBy fields.
                        AdModel[] users = new f_2().g(jp.a(arr.toString()), AdModel[].class);
                        o.setHits(Arrays.asList(users));
                        o.setNbPages(jsonObject.g("nbPages"));
                    }
                } catch (b_2 ignored) {
                }
            }
            emitter.g(o);
            emitter.c();
        });
        return emitter;
    }

    @Override
    public i_2<Boolean> isReported(String userId, String reportedUserId) {
        g.a.x.a<Boolean> subject = g.a.x.a.U();
        // The cloud function is called only when a Parse user is logged in.
        if (ParseUser.getCurrentUser() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("reportedUserId", reportedUserId);
            params.put("userId", userId);
            ParseCloud.callFunctionInBackground("isUserAbused", params,
                    (Map<String, Object> result, ParseException e) -> onIsReportedResult(subject, result, e));
        }
        return subject;
    }


    @Override
    public i_2<Boolean> reportUserToggle(String adId, String messageId, String abuseCategoryObjectId, String userReason) {
        g.a.x.a<Boolean> subject = g.a.x.a.U();
        Map<String, String> params = new HashMap<>();
        // The adId and messageId arguments are sent as userId and reportedUserId.
        params.put("userId", adId);
        params.put("reportedUserId", messageId);
        // Category and reason are optional and are omitted from the parameters when null.
        if (abuseCategoryObjectId != null) {
            params.put("userAbuseCategoryId", abuseCategoryObjectId);
        }
        if (userReason != null) {
            params.put("reason", userReason);
        }
        ParseCloud.callFunctionInBackground("maintainUserAbuse", params,
                (Map<String, Object> result, ParseException e) -> onReportUserToggleResult(subject, result, e));
        return subject;
    }

}
