/*
 * Gson response model for a follower list. The "result" object holds the followers and a separate
 * follower count, and the outer getters delegate to it.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFollowersModel extends BaseModel {
    /**
     * Both getters dereference this without a null check, so call them only when the response
     * carried a "result" object.
     */
    @SerializedName("result")
    private Result result;

    public int getFollowerCount() {
        return result.getFollowerCount();
    }

    public List<FollowingUsersModel.FollowingUserModel> getFollowingUserModelList() {
        return result.getFollowingUserModelList();
    }

    public static class Result {
        @SerializedName("followers")
        private List<FollowingUsersModel.FollowingUserModel> followingUserModelList;
        @SerializedName("followerCount")
        private int followerCount;

        public int getFollowerCount() {
            return followerCount;
        }

        public List<FollowingUsersModel.FollowingUserModel> getFollowingUserModelList() {
            return followingUserModelList;
        }
    }
}
