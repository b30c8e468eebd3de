/*
 * Wraps an ActivitiesDataSource and forwards each activity request to it: the unread count, a
 * paged list, marking one activity read, and reading all. Every method first passes its reference
 * arguments, each with its name, to Intrinsics.g. It then returns the data source's Single result
 * unchanged, with no caching or state added here.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import io.reactivex.Single;

public final class ActivitiesRepository {
   /**
    * Set once in the constructor and never reassigned, so every call goes to the same data source.
    */
   private final ActivitiesDataSource dataSource;

   public ActivitiesRepository(ActivitiesDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final Single<ActivitiesUnreadCountModel> getActivitiesUnreadCount(String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.dataSource.getActivitiesUnreadCount(userId);
   }

   /**
    * page and limit are ints forwarded with no range check here, so how 0 or a negative value
    * behaves rests with the data source.
    */
   public final Single<ActivitiesModelV2> getActivitiesV2(String userId, int page, int limit) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.dataSource.getActivitiesV2(userId, page, limit);
   }

   public final Single<ResponseBody> makeRead(String activityId, MakeActivityReadRequestBodyModel bodyModel) {
      Intrinsics.checkNotNullParameter(activityId, "activityId");
      Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
      return this.dataSource.makeRead(activityId, bodyModel);
   }

   public final Single<ResponseBody> readAllActivitiesCount(String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.dataSource.readAllActivitiesCount(userId);
   }
}
