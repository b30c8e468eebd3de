/*
 * Holds the user record that the API returns under the "data" key, as Gson fills it from JSON, and
 * lets it travel between Android components as a Parcelable. The outer class parcels only its
 * nested Data. Data writes every field to the Parcel in one fixed order, and its Parcel
 * constructor reads them back in that same order. FeedbackCount is parceled inside Data in the
 * same way. Because the slots are positional, any field added to or reordered in one of the two
 * Data methods must change in the other too.
 */
package com.quatatra.app.data.api_client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.mvvm.data.model.Badge;

import com.google.gson.annotations.SerializedName;

public class UserModelResponse extends BaseModel {

    @SerializedName("data")
    private Data data;

    public UserModelResponse() {
    }

    /**
     * Rebuilds the wrapper from a Parcel by reading the single Data that writeToParcel wrote; a
     * null Data written there comes back as null.
     */
    protected UserModelResponse(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * The Android Parcelable machinery needs this static CREATOR to rebuild instances and typed
     * arrays of this class from a Parcel.
     */
    public static final Creator<UserModelResponse> CREATOR = new Creator<UserModelResponse>() {
        @Override
        public UserModelResponse createFromParcel(Parcel in) {
            return new UserModelResponse(in);
        }

        @Override
        public UserModelResponse[] newArray(int size) {
            return new UserModelResponse[size];
        }
    };

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the nested Data, so the constructor that takes a Parcel has exactly one
        // value to read back.
        parcel.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    /**
     * The user's fields as Gson maps them from JSON keys. Its Parcel round trip depends on the
     * constructor and writeToParcel listing the fields in the same order.
     */
    public static class Data implements Parcelable {
        @SerializedName("objectId")
        private String objectId;

        @SerializedName("username")
        private String userName;

        @SerializedName("phone")
        private String phone;

        @SerializedName("email")
        private String email;

        @SerializedName("emailVerified")
        private String emailVerified;

        @SerializedName("displayName")
        private String displayName;

        @SerializedName("displayNameUnicode")
        private String displayNameUnicode;

        @SerializedName("about")
        private String about;

        @SerializedName("aboutUnicode")
        private String aboutUnicode;

        @SerializedName("profileImage")
        private String profileImage;

        /**
         * Two image arrays of ImageType: profileImages sits beside the single profileImage string,
         * and coverImage holds an array even though its name is singular.
         */
        @SerializedName("profileImages")
        private ImageType[] profileImages;

        @SerializedName("coverImage")
        private ImageType[] coverImage;

        @SerializedName("profileName")
        private String profileName;

        /**
         * Boxed Integer, so a key missing from the JSON stays null instead of becoming 0; cityId
         * below works the same way.
         */
        @SerializedName("regionId")
        private Integer regionId;

        @SerializedName("cityId")
        private Integer cityId;

        /**
         * The JSON key is "feedbackCounts" (plural), mapped onto this singular field.
         */
        @SerializedName("feedbackCounts")
        private FeedbackCount feedbackCount;

        @SerializedName("createdAt")
        private String createdAt;

        @SerializedName("updatedAt")
        private String updatedAt;

        @SerializedName("facebookId")
        private String facebookId;

        @SerializedName("lastVerifiedPhoneNumber")
        private String lastVerifiedPhoneNumber;

        /**
         * A primitive int, so a missing JSON key leaves 0. Callers cannot tell an absent count
         * from a real zero; the same holds for the other int counts below.
         */
        @SerializedName("followerCount")
        private int followerCount;

        @SerializedName("followingCount")
        private int followingCount;

        @SerializedName("sessionToken")
        private String sessionToken;

        @SerializedName("insertedNewAdsCount")
        private int insertedNewAdsCount;

        @SerializedName("insertedUsedAdsCount")
        private int insertedUsedAdsCount;

        @SerializedName("soldNewAdsCount")
        private int soldNewAdsCount;

        @SerializedName("soldUsedAdsCount")
        private int soldUsedAdsCount;

        /**
         * The framework calls this CREATOR to turn a parceled Data back into an object, including
         * a Data nested inside UserModelResponse.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public Data() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
         * names, so one read out of place shifts every read after it. For example, if
         * followerCount and followingCount were swapped here but not in writeToParcel, a user with
         * 5 followers and 12 following would come back as 12 and 5.
         */
        protected Data(Parcel in) {
            about = in.readString();
            aboutUnicode = in.readString();
            // readValue pairs with writeValue, which stores a type tag before the value. This lets
            // a null cityId survive the round trip, which readInt could not do.
            cityId = (Integer) in.readValue(Integer.class.getClassLoader());
            createdAt = in.readString();
            displayName = in.readString();
            displayNameUnicode = in.readString();
            email = in.readString();
            facebookId = in.readString();
            emailVerified = in.readString();
            feedbackCount = in.readParcelable(FeedbackCount.class.getClassLoader());
            // badge is declared near the end of the class, but its Parcel slot sits here, right
            // after feedbackCount, to match the write order.
            badge = in.readParcelable(Badge.class.getClassLoader());
            followerCount = in.readInt();
            followingCount = in.readInt();
            objectId = in.readString();
            phone = in.readString();
            profileImage = in.readString();
            // createTypedArray pairs with writeTypedArray, so a null array is written as a
            // negative length and comes back as null, not as an empty array.
            profileImages = in.createTypedArray(ImageType.CREATOR);
            coverImage = in.createTypedArray(ImageType.CREATOR);
            profileName = in.readString();
            regionId = (Integer) in.readValue(Integer.class.getClassLoader());
            userName = in.readString();
            updatedAt = in.readString();
            lastVerifiedPhoneNumber = in.readString();
            sessionToken = in.readString();
            insertedNewAdsCount = in.readInt();
            insertedUsedAdsCount = in.readInt();
            soldNewAdsCount = in.readInt();
            soldUsedAdsCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order is the contract for the Parcel constructor above, and each line here
            // has a matching read there.
            parcel.writeString(about);
            parcel.writeString(aboutUnicode);
            parcel.writeValue(cityId);
            parcel.writeString(createdAt);
            parcel.writeString(displayName);
            parcel.writeString(displayNameUnicode);
            parcel.writeString(email);
            parcel.writeString(facebookId);
            parcel.writeString(emailVerified);
            // A null feedbackCount or badge is written as a null marker, and readParcelable
            // returns null for it.
            parcel.writeParcelable(feedbackCount, flags);
            parcel.writeParcelable(badge, flags);
            parcel.writeInt(followerCount);
            parcel.writeInt(followingCount);
            parcel.writeString(objectId);
            parcel.writeString(phone);
            parcel.writeString(profileImage);
            parcel.writeTypedArray(profileImages, flags);
            parcel.writeTypedArray(coverImage, flags);
            parcel.writeString(profileName);
            parcel.writeValue(regionId);
            parcel.writeString(userName);
            parcel.writeString(updatedAt);
            parcel.writeString(lastVerifiedPhoneNumber);
            parcel.writeString(sessionToken);
            parcel.writeInt(insertedNewAdsCount);
            parcel.writeInt(insertedUsedAdsCount);
            parcel.writeInt(soldNewAdsCount);
            parcel.writeInt(soldUsedAdsCount);
        }

        public String getAbout() {
            return about;
        }

        public String getAboutUnicode() {
            return aboutUnicode;
        }

        public Integer getCityId() {
            return cityId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameUnicode() {
            return displayNameUnicode;
        }

        public String getEmail() {
            return email;
        }

        public String getFacebookId() {
            return facebookId;
        }

        public FeedbackCount getFeedbackCount() {
            return feedbackCount;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getProfileName() {
            return profileName;
        }

        public Integer getRegionId() {
            return regionId;
        }

        public String getUserName() {
            return userName;
        }

        public String getEmailVerified() {
            return emailVerified;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getLastVerifiedPhoneNumber() {
            return lastVerifiedPhoneNumber;
        }

        public int getFollowerCount() {
            return followerCount;
        }

        public int getFollowingCount() {
            return followingCount;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public int getInsertedNewAdsCount() {
            return insertedNewAdsCount;
        }

        public int getInsertedUsedAdsCount() {
            return insertedUsedAdsCount;
        }

        public int getSoldNewAdsCount() {
            return soldNewAdsCount;
        }

        public int getSoldUsedAdsCount() {
            return soldUsedAdsCount;
        }

        /**
         * Returns the array field itself, so a caller that changes an element also changes this
         * object's state; getCoverImage does the same.
         */
        public ImageType[] getProfileImages() {
            return profileImages;
        }

        public ImageType[] getCoverImage() {
            return coverImage;
        }

        public Badge getBadge() {
            return badge;
        }

        private Badge badge;

        @Override
        public int describeContents() {
            return 0;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setAboutUnicode(String aboutUnicode) {
            this.aboutUnicode = aboutUnicode;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameUnicode(String displayNameUnicode) {
            this.displayNameUnicode = displayNameUnicode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFacebookId(String facebookId) {
            this.facebookId = facebookId;
        }

        public void setFeedbackCount(FeedbackCount feedbackCount) {
            this.feedbackCount = feedbackCount;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public void setRegionId(Integer regionId) {
            this.regionId = regionId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setEmailVerified(String emailVerified) {
            this.emailVerified = emailVerified;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setLastVerifiedPhoneNumber(String lastVerifiedPhoneNumber) {
            this.lastVerifiedPhoneNumber = lastVerifiedPhoneNumber;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }

        public void setFollowingCount(int followingCount) {
            this.followingCount = followingCount;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setInsertedNewAdsCount(int insertedNewAdsCount) {
            this.insertedNewAdsCount = insertedNewAdsCount;
        }

        public void setInsertedUsedAdsCount(int insertedUsedAdsCount) {
            this.insertedUsedAdsCount = insertedUsedAdsCount;
        }

        public void setSoldNewAdsCount(int soldNewAdsCount) {
            this.soldNewAdsCount = soldNewAdsCount;
        }

        public void setSoldUsedAdsCount(int soldUsedAdsCount) {
            this.soldUsedAdsCount = soldUsedAdsCount;
        }

        public void setProfileImages(ImageType[] profileImages) {
            this.profileImages = profileImages;
        }

        public void setCoverImage(ImageType[] coverImage) {
            this.coverImage = coverImage;
        }

        public void setBadge(Badge badge) {
            this.badge = badge;
        }

        /**
         * Counts of feedback by kind, kept inside Data and parceled as a nested Parcelable.
         */
        private static class FeedbackCount implements Parcelable {
            /**
             * The JSON keys are capitalized ("Good", "Bad", "Neutral"), unlike the camelCase keys
             * in Data.
             */
            @SerializedName("Good")
            private int good;

            @SerializedName("Bad")
            private int bad;

            @SerializedName("Neutral")
            private int neutral;

            public static final Parcelable.Creator<FeedbackCount> CREATOR
                    = new Parcelable.Creator<FeedbackCount>() {
                @Override
                public FeedbackCount createFromParcel(Parcel parcel) {
                    return new FeedbackCount(parcel);
                }

                @Override
                public FeedbackCount[] newArray(int size) {
                    return new FeedbackCount[size];
                }
            };

            public FeedbackCount() {
            }

            /**
             * Reads good, bad and neutral in the same order writeToParcel writes them.
             */
            protected FeedbackCount(Parcel parcel) {
                good = parcel.readInt();
                bad = parcel.readInt();
                neutral = parcel.readInt();
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeInt(this.good);
                parcel.writeInt(this.bad);
                parcel.writeInt(this.neutral);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
