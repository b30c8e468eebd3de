/*
 * Holds the parsed reply for an ad's comments: Gson fills a private Result with the comment list
 * and a total, and the outer getters read straight through it. Each CommentModel carries its
 * author as a nested User and its earlier edits as History entries. All three types are
 * Parcelable, so a comment can be passed between Android components. Each writeToParcel writes its
 * fields in a fixed order that its Parcel constructor reads back in the same order, and each
 * CREATOR field is how Android rebuilds the objects.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCommentsByAdIdResultModel extends BaseModel {

    /**
     * Filled from the JSON "result" object. Both getters below dereference it without a null
     * check, so call them only on a response that carried one.
     */
    @SerializedName("result")
    private Result result;

    public List<CommentModel> getCommentModelList() {
        return result.commentModelList;
    }

    /**
     * Read from the "total" key rather than counted from the list; it stays 0 if the key is
     * absent.
     */
    public int getTotal() {
        return result.total;
    }

    /**
     * Static and private, so only this class reads it; Gson sets its fields by reflection.
     */
    private static class Result {
        @SerializedName("comments")
        private List<CommentModel> commentModelList;
        @SerializedName("total")
        private int total;
    }

    public static class CommentModel implements Parcelable {
        @SerializedName("commentId")
        private String commentId;
        @SerializedName("user")
        private User user;
        @SerializedName("comment")
        private String comment;
        /**
         * Earlier versions of the comment. This is null when the key is missing, and the parcel
         * code below keeps that null across a round trip.
         */
        @SerializedName("histories")
        private List<History> historyList;
        @SerializedName("replyCount")
        private int replyCount;
        @SerializedName("createdAt")
        private String createdAt;

        /**
         * Two comments are equal only when both have a non-null commentId and the ids match; every
         * other field is ignored. A comment whose id is null equals no object, so list lookups
         * such as indexOf or remove never match it.
         */
        @Override
        public boolean equals(Object obj) {
            boolean isEqual = false;
            if (obj != null && obj instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) obj;
                if (commentId != null) {
                    if (commentModel.commentId != null && commentId.equals(commentModel.commentId)) {
                        isEqual = true;
                    }
                }
            }

            return isEqual;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commentId);
            // Writes User as a nested Parcelable together with its class name, which is why the
            // reader passes User's class loader.
            dest.writeParcelable(this.user, flags);
            dest.writeString(this.comment);
            // Writes a count and then each History; a null list is written as a -1 count.
            dest.writeTypedList(this.historyList);
            dest.writeInt(this.replyCount);
            dest.writeString(this.createdAt);
        }

        /**
         * Lets a comment be built empty and then filled through the setters; Gson also uses a
         * no-arg constructor when one exists.
         */
        public CommentModel() {
        }

        protected CommentModel(Parcel in) {
            this.commentId = in.readString();
            this.user = in.readParcelable(User.class.getClassLoader());
            this.comment = in.readString();
            // createTypedArrayList returns null when the writer stored a null list, so historyList
            // keeps its nullness.
            this.historyList = in.createTypedArrayList(History.CREATOR);
            this.replyCount = in.readInt();
            this.createdAt = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild CommentModel objects from a
         * Parcel.
         */
        public static final Parcelable.Creator<CommentModel> CREATOR = new Parcelable.Creator<CommentModel>() {
            @Override
            public CommentModel createFromParcel(Parcel source) {
                return new CommentModel(source);
            }

            @Override
            public CommentModel[] newArray(int size) {
                return new CommentModel[size];
            }
        };

        public String getComment() {
            return comment;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public List<History> getHistoryList() {
            return historyList;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public User getUser() {
            return user;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setHistoryList(List<History> historyList) {
            this.historyList = historyList;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * The comment's author. Only displayNameUnicode has a setter, so the other three strings
         * are fixed once the object is built or parsed.
         */
        public static class User implements Parcelable {
            @SerializedName("userId")
            private String userId;
            @SerializedName("displayName")
            private String displayName;
            @SerializedName("displayNameUnicode")
            private String displayNameUnicode;
            @SerializedName("profileImage")
            private String profileImage;

            public User(String userId, String displayName, String displayNameUnicode, String profileImage) {
                this.userId = userId;
                this.displayName = displayName;
                this.displayNameUnicode = displayNameUnicode;
                this.profileImage = profileImage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.userId);
                dest.writeString(this.displayName);
                dest.writeString(this.displayNameUnicode);
                dest.writeString(this.profileImage);
            }

            protected User(Parcel in) {
                this.userId = in.readString();
                this.displayName = in.readString();
                this.displayNameUnicode = in.readString();
                this.profileImage = in.readString();
            }

            public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
                @Override
                public User createFromParcel(Parcel source) {
                    return new User(source);
                }

                @Override
                public User[] newArray(int size) {
                    return new User[size];
                }
            };

            public String getDisplayName() {
                return displayName;
            }

            public String getDisplayNameUnicode() {
                return displayNameUnicode;
            }

            public String getProfileImage() {
                return profileImage;
            }

            public String getUserId() {
                return userId;
            }

            public void setDisplayNameUnicode(String displayNameUnicode) {
                this.displayNameUnicode = displayNameUnicode;
            }
        }

        /**
         * One earlier edit of a comment: its text, plus the time taken from the "postedEditedAt"
         * key. It has getters only.
         */
        public static class History implements Parcelable {
            @SerializedName("comment")
            private String comment;
            @SerializedName("postedEditedAt")
            private String editedAt;

            public History(String comment, String editedAt) {
                this.comment = comment;
                this.editedAt = editedAt;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.comment);
                dest.writeString(this.editedAt);
            }

            protected History(Parcel in) {
                this.comment = in.readString();
                this.editedAt = in.readString();
            }

            public static final Parcelable.Creator<History> CREATOR = new Parcelable.Creator<History>() {
                @Override
                public History createFromParcel(Parcel source) {
                    return new History(source);
                }

                @Override
                public History[] newArray(int size) {
                    return new History[size];
                }
            };

            public String getComment() {
                return comment;
            }

            public String getEditedAt() {
                return editedAt;
            }
        }

    }
}
