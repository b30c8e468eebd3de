/*
 * Wraps two callback-based SDKs, Parse and Algolia, in RxJava Observables for abuse reporting and
 * user search. Each public method creates a PublishSubject, starts a background Parse query, Parse
 * Cloud function or Algolia search, and returns the subject right away. The static on...Result
 * helpers then push the callback's outcome into the subject: either an error, or a value followed
 * by completion. A PublishSubject reaches only observers already subscribed when it emits, so
 * callers should subscribe at once to the returned Observable. The Algolia index used for search
 * is built once, when the eager singleton is constructed.
 */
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

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseCloudRepositoryImpl implements ParseCloudRepository {
    private static final ParseCloudRepositoryImpl mInstance = new ParseCloudRepositoryImpl();
    /**
     * Initialised when the singleton is constructed, so the index and its settings request are
     * created one time.
     */
    private final Index algoliaSearchUsersIndex = getAlgoliaSearchUsersIndex();

    /**
     * Builds the Algolia client and index and sets the distinct attribute to the creator's object
     * id. A JSONException while building that settings object is only printed, and the index is
     * still returned.
     */
    private Index getAlgoliaSearchUsersIndex() {
        Client algoliaClient = new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
        Index index = algoliaClient.getIndex(Conts.ALGOLIA_MASTER_INDEX);
        try {
            // One hit per creator, so a search yields distinct users
            index.setSettingsAsync(new JSONObject().put("attributeForDistinct", "createdBy.objectId"), true, null, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return index;
    }

    public static ParseCloudRepositoryImpl getInstance() {
        return mInstance;
    }

    /**
     * Shared callback shape: on an exception the subject errors and emits nothing else; otherwise
     * the whole list is emitted once and the subject completes.
     */
    static void onAbuseCategoriesFound(Subject emitter, List parseObjects, ParseException exc) {
        if (exc != null) {
            emitter.onError(exc);
            return;
        }
        emitter.onNext(parseObjects);
        emitter.onComplete();
    }

    static void onIsReportedResult(Subject emitter, Map response, ParseException exc) {
        if (exc != null) {
            emitter.onError(exc);
            return;
        }
        // A null response, or one without the isUserAbused key, completes the subject without
        // emitting a value, so observers see only completion.
        if (response != null) {
            if (response.containsKey("isUserAbused")) {
                emitter.onNext((Boolean) response.get("isUserAbused"));
            }

        }
        emitter.onComplete();
    }

    static void onReportUserToggleResult(Subject emitter, Map response, ParseException exc) {
        if (exc != null) {
            emitter.onError(exc);
            return;
        }
        emitter.onNext((Boolean) response.get("isUserAbused"));
        emitter.onComplete();
    }

    @Override
    public Observable<List<ParseObject>> getAbuseCategoryParseObjects() {
        PublishSubject<List<ParseObject>> subject = PublishSubject.create();
        // Fetches only active categories, sorted by ascending order value.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserAbuseCategory");
        query.whereEqualTo("active", true);
        query.orderByAscending("order");
        query.findInBackground((objects, e) -> onAbuseCategoriesFound(subject, objects, e));
        return subject;
    }

    @Override
    public Observable<AlgoliaAdsModel> getUsers(String term, int pageNumber) {
        Subject emitter = PublishSubject.create();
        // Matches the search text only against the creator's display name and retrieves only the
        // creator id, name and profile images. setDistinct(1), with the index's distinct
        // attribute, keeps one hit per creator. Results come 100 per page, and pageNumber is
        // Algolia's zero-based page index.
        Query query = new Query(term).setDistinct(1).setRestrictSearchableAttributes("createdBy.displayName")
                .setAttributesToRetrieve("createdBy.objectId", "createdBy.displayName", "createdBy.profileImages").setHitsPerPage(100).setPage(pageNumber);
        algoliaSearchUsersIndex.searchAsync(query, (jsonObject, error) -> {
            // Starts as an empty model with zero pages, which is what gets emitted when there are
            // no hits or the JSON cannot be read.
            AlgoliaAdsModel o = new AlgoliaAdsModel(new ArrayList<>(), 0);
            if (error != null) {
                emitter.onError(error);
            } else if (jsonObject != null) {
                try {
                    JSONArray arr = jsonObject.getJSONArray("hits");
                    if (arr.length() > 0) {
                        JsonParser jp = new JsonParser();
                        // Re-parses the hits array with Gson, so each hit, holding only the
                        // retrieved createdBy attributes, becomes one AdModel.
                        AdModel[] users = new Gson().fromJson(jp.parse(arr.toString()), AdModel[].class);
                        o.setHits(Arrays.asList(users));
                        // nbPages is read only when hits exist. If it is missing, the hits set
                        // just above stay in place and the page count remains 0.
                        o.setNbPages(jsonObject.getInt("nbPages"));
                    }
                } catch (JSONException ignored) {
                }
            }
            emitter.onNext(o);
            emitter.onComplete();
        });
        return emitter;
    }

    @Override
    public Observable<Boolean> isReported(String userId, String reportedUserId) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Without a logged-in Parse user, no cloud call is made and the returned subject never
        // emits or completes.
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
    public Observable<Boolean> reportUserToggle(String adId, String messageId, String abuseCategoryObjectId, String userReason) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        Map<String, String> params = new HashMap<>();
        params.put("userId", adId);
        params.put("reportedUserId", messageId);
        // Category and reason are optional, and each is added to the cloud call parameters only
        // when not null.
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
