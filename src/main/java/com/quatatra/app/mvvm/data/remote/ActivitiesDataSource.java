/*
 * Declares the remote calls for a user's activity feed: a paged fetch by skip and limit, an unread
 * count, marking all of a user's activities read, and marking one activity read with a request
 * body. Each call returns an i_2.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import g.a.i_2;

import k.d0;

public interface ActivitiesDataSource {

  i_2<ActivitiesModelV2> getActivitiesV2(String userId,
                                                  int skip, int limit);

  i_2<ActivitiesUnreadCountModel> getActivitiesUnreadCount(String userId);

  i_2<d0> readAllActivitiesCount(
      String userId);

  i_2<Void> makeRead(String id,
                               MakeActivityReadRequestBodyModel makeActivityReadRequestBodyModel);
}
