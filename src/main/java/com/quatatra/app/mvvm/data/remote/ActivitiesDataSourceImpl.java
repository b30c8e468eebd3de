/*
 * Implements ActivitiesDataSource by passing each reference argument to Intrinsics.checkNotNullParameter together with its
 * name and then delegating unchanged to the ActivitiesService supplied at construction.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import io.reactivex.Single;

/**
 * The imported Intrinsics here is Intrinsics, so the Single return types have to be written fully
 * qualified.
 */
public final class ActivitiesDataSourceImpl implements ActivitiesDataSource {
  private final ActivitiesService apiService;

  public ActivitiesDataSourceImpl(ActivitiesService apiService) {
    Intrinsics.checkNotNullParameter(apiService, "apiService");

    this.apiService = apiService;
  }

  @Override
  public Single<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit) {
    // skip and limit are passed through as they are, with no range check, so the service receives
    // exactly what the caller gave.
    Intrinsics.checkNotNullParameter(userId, "userId");

    return this.apiService.getActivitiesV2(userId, skip, limit);
  }

  @Override
  public Single<ActivitiesUnreadCountModel> getActivitiesUnreadCount(String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");

    return this.apiService.getActivitiesUnreadCount(userId);
  }

  @Override
  public Single<ResponseBody> readAllActivitiesCount(String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");

    return this.apiService.readAllActivitiesCount(userId);
  }

  @Override
  public Single<ResponseBody> makeRead(String activityId,
      MakeActivityReadRequestBodyModel bodyModel) {
    // The interface calls the first parameter id; here it is the activity id, and it goes to the
    // service alongside the request body.
    Intrinsics.checkNotNullParameter(activityId, "activityId");

    Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");

    return apiService.makeRead(activityId, bodyModel);
  }
}
