/*
 * Parses a comment-replies response and exposes the replies directly: the private Result wrapper
 * only unpacks "result" and then "replies", and getReplyModelList reaches through it. Each
 * ReplyModel is Parcelable and nests a Parcelable User and a typed list of Parcelable History
 * entries, so a reply crosses a Parcel together with its author and edit history. In each of the
 * three types the write order and the read order must match.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetCommentRepliesResultModel extends BaseModel {
    
    @SerializedName("result")
    private Result result;
    
    /**
     * Dereferences result without a check, so the response must have contained a "result" object;
     * the parsed list itself is returned, not a copy.
     */
    public List<ReplyModel> getReplyModelList() {
        return result.replyModelList;
    }
    
    /**
     * Exists only to mirror the JSON nesting; because it is private, callers see just the list.
     */
    private static class Result {
        @SerializedName("replies")
        private List<ReplyModel> replyModelList;
    }
    
    /**
     * One reply: its id, author, text, edit history and creation time; the setters let a reply be
     * built in code after the no-arg constructor.
     */
    @SuppressWarnings("unused")
    public static class ReplyModel implements Parcelable {
        
        @SerializedName("replyId")
        private String replyId;

        @SerializedName("user")
        private User user;

        @SerializedName("reply")
        private String reply;

        @SerializedName("histories")
        private List<History> historyList;

        @SerializedName("createdAt")
        private String createdAt;

        public String getCreatedAt() {
            return createdAt;
        }
    
        public List<History> getHistoryList() {
            return historyList;
        }
    
        public String getReply() {
            return reply;
        }
    
        public String getReplyId() {
            return replyId;
        }
    
        public User getUser() {
            return user;
        }
    
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    
        public void setHistoryList(List<History> historyList) {
            this.historyList = historyList;
        }
    
        public void setReply(String reply) {
            this.reply = reply;
        }
    
        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }
    
        public void setUser(User user) {
            this.user = user;
        }
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order replyId, user, reply, historyList, createdAt must match the Parcel
            // constructor field for field.
            dest.writeString(this.replyId);
            dest.writeParcelable(this.user, flags);
            dest.writeString(this.reply);
            // writeTypedList writes the entries without class names, so the reader has to name
            // History.CREATOR explicitly.
            dest.writeTypedList(this.historyList);
            dest.writeString(this.createdAt);
        }

        /**
         * Creates an empty reply whose fields are filled through the setters.
         */
        public ReplyModel() {
        }
    
        protected ReplyModel(Parcel in) {
            this.replyId = in.readString();
            this.user = in.readParcelable(User.class.getClassLoader());
            this.reply = in.readString();
            // createTypedArrayList returns null when a null list was written, so historyList can
            // be null after unparceling.
            this.historyList = in.createTypedArrayList(History.CREATOR);
            this.createdAt = in.readString();
        }

        /**
         * Required CREATOR field; createFromParcel delegates to the protected Parcel constructor.
         */
        public static final Parcelable.Creator<ReplyModel> CREATOR = new Parcelable.Creator<ReplyModel>() {
            @Override
            public ReplyModel createFromParcel(Parcel source) {
                return new ReplyModel(source);
            }

            @Override
            public ReplyModel[] newArray(int size) {
                return new ReplyModel[size];
            }
        };

        @Override
        public boolean equals(Object obj) {
            // Replies match only by replyId, and only when both ids are non-null. For example, two
            // replies with id "r1" but different text are equal, while two replies with null ids
            // are unequal even if every other field agrees.
            if (obj != null && obj instanceof ReplyModel) {
                if (this.replyId != null && ((ReplyModel) obj).replyId != null) {
                    return replyId.equals(((ReplyModel) obj).replyId);
                }
            }
            return false;
        }
    
        /**
         * One earlier version of a reply and the time it was posted or edited, read from the JSON
         * key "postedEditedAt".
         */
        @SuppressWarnings("unused")
        public static class History implements Parcelable {

            @SerializedName("postedEditedAt")
            private String editedAt;

            @SerializedName("reply")
            private String reply;

            public History(String reply, String editedAt) {
                this.reply = reply;
                this.editedAt = editedAt;
            }

            public String getEditedAt() {
                return editedAt;
            }
        
            public String getReply() {
                return reply;
            }

            @Override
            public int describeContents() {
                return 0;
            }
    
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes reply first and then editedAt, the opposite of the field declaration
                // order; the Parcel constructor reads them in this same order.
                dest.writeString(this.reply);
                dest.writeString(this.editedAt);
            }

            protected History(Parcel in) {
                this.reply = in.readString();
                this.editedAt = in.readString();
            }

            /**
             * Passed explicitly to createTypedArrayList in ReplyModel, because typed lists carry
             * no class names.
             */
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
        }
    
        /**
         * The reply's author. userId, displayName and profileImage are fixed after construction,
         * while displayNameUnicode also has a setter.
         */
        @SuppressWarnings("unused")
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
    
            @Override
            public int describeContents() {
                return 0;
            }
    
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The four strings go out in constructor order, and the Parcel constructor reads
                // them back in the same order.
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
    
            /**
             * Found by reflection when ReplyModel calls readParcelable with User's class loader.
             */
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
        }
    }
}
