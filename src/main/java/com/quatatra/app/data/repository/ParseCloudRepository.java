/*
 * Contract for user search by name with a limit, abuse categories as raw ParseObject lists,
 * toggling a report against a user, and checking report status.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.parse.ParseObject;

import io.reactivex.Observable;

import java.util.List;

public interface ParseCloudRepository {
    Observable<AlgoliaAdsModel> getUsers(String name, int limit);
    Observable<List<ParseObject>> getAbuseCategoryParseObjects();
    Observable<Boolean> reportUserToggle(String currentUserId, String userIdToReport, String abuseCategory, String sessionToken);
    Observable<Boolean> isReported(String currentUserId, String userIdToReport);
}
