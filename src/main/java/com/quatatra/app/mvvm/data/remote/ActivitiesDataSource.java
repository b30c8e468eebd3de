/*
 * Declares the remote calls for a user's activity feed: a paged fetch by skip and limit, an unread
 * count, marking all of a user's activities read, and marking one activity read with a request
 * body. Each call returns an Single.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface ActivitiesDataSource {

  Single<ActivitiesModelV2> getActivitiesV2(String userId,
                                                  int skip, int limit);

  Single<ActivitiesUnreadCountModel> getActivitiesUnreadCount(String userId);

  Single<ResponseBody> readAllActivitiesCount(
      String userId);

  Single<ResponseBody> makeRead(String id,
                               MakeActivityReadRequestBodyModel makeActivityReadRequestBodyModel);
}
