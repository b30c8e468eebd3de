/*
 * Follows a user by sending a free-form map and lists the users someone follows, both through
 * FollowDataSource.
 */
package app.repository;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;

import java.util.Map;

import app.remote.FollowDataSource;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class FollowRepository {
    private final FollowDataSource dataSource;

    public FollowRepository(FollowDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<DoFollowResultModel> follow(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The cast does not copy, so the caller's own map object reaches the data source. The
        // wildcard in the signature lets callers pass maps such as Map<String, String>.
        return this.dataSource.follow((Map<String, Object>) body);
    }

    /**
     * Neither id is null-checked before the call.
     */
    public final Single<FollowingUsersModel> getFollowingUsers(String userId, String callerId) {
        return this.dataSource.getFollowingUsers(userId, callerId);
    }
}
