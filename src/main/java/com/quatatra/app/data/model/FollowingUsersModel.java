/*
 * Gson response whose "result" is a JSON array of users, each with a display name, an object id
 * and profile image data.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FollowingUsersModel extends BaseModel {

    @SerializedName("result")
    private List<FollowingUserModel> followingUserModelList;

    public List<FollowingUserModel> getFollowingUserModelList() {
        return followingUserModelList;
    }

    /**
     * Keeps both a single profileImage string and an array of ImageType entries, each matched by
     * its field name.
     */
    public static class FollowingUserModel {
        private String displayName;
        private String profileImage;
        private ImageType[] profileImages;
        private String objectId;

        public String getDisplayName() {
            return displayName;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public ImageType[] getProfileImages() {
            return profileImages;
        }
    }
}
