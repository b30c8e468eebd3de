/*
 * Parcelable wrapper around a UserModelResponse that reads user profile fields through
 * user.getData(). Most getters return null, or 0 for counts, when getData() is null. The ones that
 * check only getData() require user itself to be non-null. The image-URL getters prefer the image
 * whose field is "origin" and fall back to the first entry. Parcelling writes and reads only the
 * wrapped response.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.DateUtils;
import com.quatatra.app.mvvm.data.model.Badge;

import java.util.Date;

public class UserModel implements Parcelable {

    /**
     * The only state; every accessor and the parcel form go through this reference.
     */
    private UserModelResponse user;

    public UserModel(UserModelResponse user) {
        this.user = user;
    }

    /**
     * Returns null if user, its data or the array is missing. Unlike most getters here, it also
     * checks user for null.
     */
    public ImageType[] getCoverImage() {
        if(user != null && user.getData() != null && user.getData().getCoverImage() != null)
            return user.getData().getCoverImage();

        return null;
    }

    /**
     * Picks the entry matching "origin" through SushiHandler.findImageByField, otherwise the first
     * entry, and returns SushiHandler.getImageUrl for it. Example: three covers with none marked
     * origin yield the URL of coverImages[0]. An empty array or missing data yields null.
     */
    public String getCoverImageUrl() {
        ImageType[] coverImages = null;
        if(user != null && user.getData() != null && user.getData().getCoverImage() != null)
            coverImages = user.getData().getCoverImage();
        if(coverImages != null && coverImages.length > 0) {
            ImageType originType = SushiHandler.findImageByField(coverImages, "origin");
            if (originType == null)
                originType = coverImages[0];

            return SushiHandler.getImageUrl(originType);
        }
        return null;
    }


    /**
     * Uses the same origin-then-first choice as getCoverImageUrl, but over the profile images.
     * With no profile array, or an empty one, it falls back to the single URL string from
     * getProfileImageUrl.
     */
    public String getFullProfileImageUrl() {
        ImageType[] profileImages = getProfileImage();
        if(profileImages != null && profileImages.length > 0) {
            ImageType originType = SushiHandler.findImageByField(profileImages, "origin");
            if (originType == null)
                originType = profileImages[0];

            return SushiHandler.getImageUrl(originType);
        }
        // This fallback checks getData() but not user, so a null user throws at this point.
        return getProfileImageUrl();
    }

    public ImageType[] getProfileImage() {
        if(user != null && user.getData() != null && user.getData().getProfileImages() != null)
            return user.getData().getProfileImages();

        return null;
    }

    /**
     * Reads a separate URL field, not the profileImages array, and requires user to be non-null.
     */
    public String getProfileImageUrl() {
        return user.getData() != null ? user.getData().getProfileImage() : null;
    }

    /**
     * Does nothing when user or its data is null; otherwise it calls setFollowerCount on the
     * object getData() returns.
     */
    public void setFollowerCount(int followerCount) {
        if (user != null && user.getData() != null) {
            user.getData().setFollowerCount(followerCount);
        }
    }



    /**
     * Android uses this to rebuild instances from a Parcel, delegating to the protected Parcel
     * constructor.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * Reads back the single value writeToParcel wrote. The loader of UserModelResponse is passed
     * so that class can be found when unparcelling.
     */
    protected UserModel(Parcel in) {
        user = in.readParcelable(UserModelResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public String getAbout() {
        return user.getData() != null ? user.getData().getAbout() : null;
    }

    public String getAboutUnicode() {
        return user.getData() != null ? user.getData().getAboutUnicode() : null;
    }

    public Badge getBadge() {
        return user.getData() != null ? user.getData().getBadge() : null;
    }

    /**
     * The Integer return type lets missing data come back as null rather than 0.
     */
    public Integer getCityId() {
        return user.getData() != null ? user.getData().getCityId() : null;
    }

    /**
     * Converts the raw createdAt string with DateUtils.getStringToFullDate. Returns null when the
     * data or the string is missing.
     */
    public Date getCreatedAt() {
        return user.getData() != null && user.getData().getCreatedAt() != null ? DateUtils.getStringToFullDate(user.getData().getCreatedAt()) : null;
    }

    public String getFacebookId() {
        return user.getData() != null ? user.getData().getFacebookId() : null;
    }

    /**
     * Counts default to 0 when data is missing, while the object getters default to null.
     */
    public int getFollowerCount() {
        return user.getData() != null ? user.getData().getFollowerCount() : 0;
    }

    public int getFollowingCount() {
        return user.getData() != null ? user.getData().getFollowingCount() : 0;
    }

    /**
     * The user id is taken from the objectId field.
     */
    public String getId() {
        return user.getData() != null ? user.getData().getObjectId() : null;
    }

    public int getInsertedNewAds() {
        return user.getData() != null ? user.getData().getInsertedNewAdsCount() : 0;
    }

    public int getInsertedUsedAds() {
        return user.getData() != null ? user.getData().getInsertedUsedAdsCount() : 0;
    }

    public String getLastVerifiedPhoneNumber() {
        return user.getData() != null ? user.getData().getLastVerifiedPhoneNumber() : null;
    }

    public String getName() {
        return user.getData() != null ? user.getData().getDisplayName() : null;
    }

    public String getNameUnicode() {
        return user.getData() != null ? user.getData().getDisplayNameUnicode() : null;
    }

    public String getPhone() {
        return user.getData() != null ? user.getData().getPhone() : null;
    }

    public Integer getRegionId() {
        return user.getData() != null ? user.getData().getRegionId() : null;
    }

    public String getSessionToken() {
        return user.getData() != null ? user.getData().getSessionToken() : null;
    }

    public int getSoldNewAds() {
        return user.getData() != null ? user.getData().getSoldNewAdsCount() : 0;
    }

    public int getSoldUsedAds() {
        return user.getData() != null ? user.getData().getSoldUsedAdsCount() : 0;
    }

    /**
     * Returns the profileName field, which is separate from both getUsername and getName.
     */
    public String getUniqueUsername() {
        return user.getData() != null ? user.getData().getProfileName() : null;
    }

    /**
     * Returns the wrapped response itself, so changes made through it also reach this model.
     */
    public UserModelResponse getUser() {
        return user;
    }

    /**
     * Returns the userName field, which is distinct from the displayName read by getName.
     */
    public String getUsername() {
        return user.getData() != null ? user.getData().getUserName() : null;
    }

    /**
     * Writes only the wrapped response, which createFromParcel reads back in one matching step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
    }
}
