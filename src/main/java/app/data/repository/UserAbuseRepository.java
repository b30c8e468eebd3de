/*
 * Wraps Parse calls about user abuse reports in RxJava Observables. Each public method creates a
 * PublishSubject, starts a background Parse query or cloud function with a small callback object
 * holding that subject, and returns the subject. When Parse answers, the callback calls a public
 * static on* hook, which forwards to a private notifier that emits one value and completes, or
 * emits an error. A PublishSubject keeps no values, so callers should subscribe as soon as the
 * call returns, before the background result arrives.
 */
package app.data.repository;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.quatatra.app.misc.Conts;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.Observable;

import org.json.JSONException;


public class UserAbuseRepository {
  private static final UserAbuseRepository INSTANCE = new UserAbuseRepository();

  private final Index index = createIndex();

  /**
   * Runs once, when the singleton is created. The settings update is sent asynchronously with no
   * completion handler, so its outcome is not seen here. A JSONException from building the
   * settings is only printed, and the index is still returned.
   */
  private Index createIndex() {
    Index i = new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY")
        .getIndex(Conts.ALGOLIA_MASTER_INDEX);

    try {
      // Collapse search hits that share the same creator
      JSONObject setting = new JSONObject().put("attributeForDistinct", "createdBy.objectId");
      i.setSettingsAsync(setting, true, null, null);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return i;
  }

  /**
   * A non-null exception takes precedence and the list is ignored. Otherwise the list, even an
   * empty one, is emitted once before completion.
   */
  private static void notifyCategories(PublishSubject callback, List<ParseObject> list, ParseException e) {
    if (e != null) {
      callback.onError(e);
    } else {
      callback.onNext(list);
      callback.onComplete();
    }
  }

  private static void notifyUserAbused(PublishSubject callback, Map<String, Boolean> map, ParseException e) {
    // Signals an error on a failed call, a null map or a missing key.
    if (e == null && map != null && map.containsKey("isUserAbused")) {
      callback.onNext(map.get("isUserAbused"));
      callback.onComplete();
    } else {
      callback.onError(e != null ? e : new IllegalStateException("isUserAbused result missing"));
    }
  }

  /**
   * Reads the same isUserAbused key from the maintainUserAbuse reply that notifyUserAbused reads
   * from the check call.
   */
  private static void notifyAbuseStatus(PublishSubject callback, Map<String, Boolean> map, ParseException e) {
    if (e != null) {
      callback.onError(e);
    } else {
      callback.onNext(map.get("isUserAbused"));
      callback.onComplete();
    }
  }

  /**
   * Queries UserAbuseCategory for rows whose active flag is true, sorted by ascending order. An
   * empty result still arrives as one onNext followed by onComplete.
   */
  public Observable<List<ParseObject>> getCategories() {
    PublishSubject<List<ParseObject>> result = PublishSubject.create();
    ParseQuery<ParseObject> query = ParseQuery.getQuery("UserAbuseCategory");
    query.whereEqualTo("active", true);
    query.orderByAscending("order");
    query.findInBackground(new AbuseCategoriesCallback(result));
    return result;
  }

  /**
   * u_id is sent as userId and f_id as reportedUserId. The error path runs before the subject is
   * returned, but a PublishSubject passes a terminal event on to later subscribers, so callers
   * still receive the error.
   */
  public Observable<Boolean> isUserAbused(String u_id, String f_id) {
    PublishSubject<Boolean> result = PublishSubject.create();

    // Without a logged-in user no call is made and the returned subject signals an error.
    if (ParseUser.getCurrentUser() != null) {
      HashMap<String, String> params = new HashMap<>();
      params.put("reportedUserId", f_id);
      params.put("userId", u_id);

      ParseCloud.callFunctionInBackground("isUserAbused", params, new IsUserAbusedCallback(result));
    } else {
      result.onError(new IllegalStateException("No logged-in user"));
    }

    return result;
  }

  /**
   * Uses the same id mapping as isUserAbused. A null objectId or reason is left out of the map
   * rather than sent. Unlike isUserAbused, this method does not check for a logged-in user first.
   */
  public Observable<Boolean> maintainUserAbuse(String u_id,
                                         String f_id,
                                         String objectId,
                                         String reason) {
    PublishSubject<Boolean> result = PublishSubject.create();
    Map<String, String> params = new HashMap<>();
    params.put("userId", u_id);
    params.put("reportedUserId", f_id);
    if (objectId != null) {
      params.put("userAbuseCategoryId", objectId);
    }

    if (reason != null) {
      params.put("reason", reason);
    }

    ParseCloud.callFunctionInBackground("maintainUserAbuse", params, new MaintainAbuseCallback(result));

    return result;
  }

  /**
   * Public because IsUserAbusedCallback is a separate class and cannot call the private notifier.
   */
  public static void onUserAbused(PublishSubject callback, Map<String, Boolean> map, ParseException e) {
    notifyUserAbused(callback, map, e);
  }

  /**
   * Entry point used by AbuseCategoriesCallback. It exists for the same reason as onUserAbused.
   */
  public static void onCategories(PublishSubject callback, List<ParseObject> list, ParseException e) {
    notifyCategories(callback, list, e);
  }

  /**
   * Entry point used by MaintainAbuseCallback.
   */
  public static void onMaintainAbuse(PublishSubject callback, Map<String, Boolean> map, ParseException e) {
    notifyAbuseStatus(callback, map, e);
  }

  public static UserAbuseRepository getInstance() {
    return UserAbuseRepository.INSTANCE;
  }
}
