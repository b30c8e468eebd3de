/*
 * Contract for user search by name with a limit, abuse categories as raw ParseObject lists,
 * toggling a report against a user, and checking report status.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.parse.ParseObject;

import g.a.i_2;

import java.util.List;

public interface ParseCloudRepository {
    i_2<AlgoliaAdsModel> getUsers(String name, int limit);
    i_2<List<ParseObject>> getAbuseCategoryParseObjects();
    i_2<Boolean> reportUserToggle(String currentUserId, String userIdToReport, String abuseCategory, String sessionToken);
    i_2<Boolean> isReported(String currentUserId, String userIdToReport);
}
