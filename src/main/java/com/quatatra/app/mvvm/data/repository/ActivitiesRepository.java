/*
 * Wraps an ActivitiesDataSource and forwards each activity request to it: the unread count, a
 * paged list, marking one activity read, and reading all. Every method first passes its reference
 * arguments, each with its name, to i_2.g. It then returns the data source's g.a.i_2 result
 * unchanged, with no caching or state added here.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;

import i.x.d.i_2;

import k.d0;

public final class ActivitiesRepository {
   /**
    * Set once in the constructor and never reassigned, so every call goes to the same data source.
    */
   private final ActivitiesDataSource dataSource;

   public ActivitiesRepository(ActivitiesDataSource dataSource) {
      i_2.g(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final g.a.i_2<ActivitiesUnreadCountModel> getActivitiesUnreadCount(String userId) {
      i_2.g(userId, "userId");
      return this.dataSource.getActivitiesUnreadCount(userId);
   }

   /**
    * page and limit are ints forwarded with no range check here, so how 0 or a negative value
    * behaves rests with the data source.
    */
   public final g.a.i_2<ActivitiesModelV2> getActivitiesV2(String userId, int page, int limit) {
      i_2.g(userId, "userId");
      return this.dataSource.getActivitiesV2(userId, page, limit);
   }

   public final g.a.i_2<Void> makeRead(String activityId, MakeActivityReadRequestBodyModel bodyModel) {
      i_2.g(activityId, "activityId");
      i_2.g(bodyModel, "bodyModel");
      return this.dataSource.makeRead(activityId, bodyModel);
   }

   public final g.a.i_2<d0> readAllActivitiesCount(String userId) {
      i_2.g(userId, "userId");
      return this.dataSource.readAllActivitiesCount(userId);
   }
}
