/*
 * Implements ActivitiesDataSource by passing each reference argument to i_2.g together with its
 * name and then delegating unchanged to the ActivitiesService supplied at construction.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import i.x.d.i_2;

import k.d0;

/**
 * The imported i_2 here is i.x.d.i_2, so the g.a.i_2 return types have to be written fully
 * qualified.
 */
public final class ActivitiesDataSourceImpl implements ActivitiesDataSource {
  private final ActivitiesService apiService;

  public ActivitiesDataSourceImpl(ActivitiesService apiService) {
    i_2.g(apiService, "apiService");

    this.apiService = apiService;
  }

  @Override
  public g.a.i_2<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit) {
    // skip and limit are passed through as they are, with no range check, so the service receives
    // exactly what the caller gave.
    i_2.g(userId, "userId");

    g.a.i_2<ActivitiesModelV2> observable = this.apiService.getActivitiesV2(userId, skip, limit);
    return observable;
  }

  @Override
  public g.a.i_2<ActivitiesUnreadCountModel> getActivitiesUnreadCount(String userId) {
    i_2.g(userId, "userId");

    g.a.i_2<ActivitiesUnreadCountModel> observable = this.apiService.getActivitiesUnreadCount(userId);
    return observable;
  }

  @Override
  public g.a.i_2<d0> readAllActivitiesCount(String userId) {
    i_2.g(userId, "userId");

    return this.apiService.readAllActivitiesCount(userId);
  }

  @Override
  public g.a.i_2<Void> makeRead(String activityId,
      MakeActivityReadRequestBodyModel bodyModel) {
    // The interface calls the first parameter id; here it is the activity id, and it goes to the
    // service alongside the request body.
    i_2.g(activityId, "activityId");

    i_2.g(bodyModel, "bodyModel");

    g.a.i_2<Void> observable = apiService.makeRead(activityId, bodyModel);
    return observable;
  }
}
