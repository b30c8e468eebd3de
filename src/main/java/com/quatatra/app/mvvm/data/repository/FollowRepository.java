/*
 * Passes follower and following requests to the FollowDataSource fixed at construction and returns
 * its results untouched. Each method first hands its reference arguments to Intrinsics.checkNotNullParameter with the
 * parameter name, then delegates with the same values. Paging, cursors and counting are therefore
 * all handled by the data source.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowersOrFollowingsCountModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.mvvm.data.remote.FollowDataSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import io.reactivex.Single;

public final class FollowRepository {

    private final FollowDataSource dataSource;

    public FollowRepository(FollowDataSource dataSource) { Intrinsics.checkNotNullParameter(dataSource, "dataSource"); this.dataSource = dataSource; }

    /**
     * page and pageSize are forwarded as given, with no bounds check.
     */
    public final Single<GetFollowersModel> getFollowers(String userId, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dataSource.getFollowers(userId, page, pageSize);
    }

    /**
     * cursor, unlike userId, is not passed to Intrinsics.checkNotNullParameter, so it is forwarded as given, null included.
     */
    public final Single<FollowingUsersModel> getFollowingUsers(String userId, String cursor) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dataSource.getFollowingUsers(userId, cursor);
    }

    /**
     * A cast never copies in Java, so the caller's own map object reaches the data source, and
     * later changes the caller makes to it are visible there.
     */
    public final Single<DoFollowResultModel> follow(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return dataSource.follow((Map<String, Object>) body);
    }

    /**
     * getFollowersCount and getFollowingsCount both return FollowersOrFollowingsCountModel; they
     * differ only in the data source method they call.
     */
    public final Single<FollowersOrFollowingsCountModel> getFollowersCount(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dataSource.getFollowersCount(userId);
    }

    public final Single<FollowersOrFollowingsCountModel> getFollowingsCount(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dataSource.getFollowingsCount(userId);
    }
}
