/*
 * Plain model of one activity entry, with no serialized-name annotations, so any reflective JSON
 * mapping would use the field names as written. ActivityContent groups the possible payloads of an
 * activity: an ad, a user, a follow relation and a feedback entry, each null until set. Accessor
 * names differ from field names in places; for example, getActivityTimeStamp and
 * setActivityTimeStamp work on the field timestamp.
 */
package com.quatatra.app.data.model;

public class ActivityModel {
    private ActivityContent activityContent;
    private String activityType;
    /**
     * The field is spelled objectID with a capital ID, while its accessors are getObjectId and
     * setObjectId.
     */
    private String objectID;
    private String timestamp;
    private boolean read;

    public ActivityContent getActivityContent() {
        return activityContent;
    }

    public String getActivityTimeStamp() {
        return timestamp;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getObjectId() {
        return objectID;
    }

    public boolean isRead() {
        return read;
    }

    public void setActivityContent(ActivityContent activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityTimeStamp(String timeStamp) {
        this.timestamp = timeStamp;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }


    public void setObjectId(String objectId) {
        this.objectID = objectId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public static class ActivityContent {
        /**
         * Inside ActivityContent, AdModel resolves to the nested ActivityContent.AdModel below,
         * not the top-level AdModel that AdListModel and AdDetailsModel use.
         */
        private AdModel ad;
        private CreatedByModel user;
        private ActivityContent.FollowActivityContent follow;
        /**
         * The field is named feedback but is read and written through getUserReview and
         * setUserReview, so name-based mapping would fill it from a feedback key.
         */
        private UserReview feedback;

        public ActivityContent.AdModel getAd() {
            return ad;
        }

        public ActivityContent.FollowActivityContent getFollow() {
            return follow;
        }

        public CreatedByModel getUser() {
            return user;
        }

        public UserReview getUserReview() {
            return feedback;
        }

        public void setAd(ActivityContent.AdModel ad) {
            this.ad = ad;
        }

        public void setFollow(ActivityContent.FollowActivityContent follow) {
            this.follow = follow;
        }

        public void setUser(CreatedByModel user) {
            this.user = user;
        }

        public void setUserReview(UserReview userReview) {
            this.feedback = userReview;
        }

        /**
         * Unlike the other nested types, this class is not static, so creating one needs an
         * enclosing ActivityContent instance, as in content.new FollowActivityContent().
         */
        public class FollowActivityContent {
            private CreatedByModel followingUser;
            private CreatedByModel user;

            public CreatedByModel getFollowingUser() {
                return followingUser;
            }

            public CreatedByModel getUser() {
                return user;
            }

            public void setFollowingUser(CreatedByModel followingUser) {
                this.followingUser = followingUser;
            }

            public void setUser(CreatedByModel user) {
                this.user = user;
            }
        }

        /**
         * It has only getters over private fields, so nothing outside the class can fill them
         * except through reflection.
         */
        public static class AdModel {
            private CreatedByModel createdBy;
            private String objectId;
            private String title;

            public CreatedByModel getCreatedBy() {
                return this.createdBy;
            }

            public String getObjectId() {
                return this.objectId;
            }

            public String getTitle() {
                return this.title;
            }
        }

        /**
         * Unlike AdModel, every field has a setter. rating is a String, so any numeric use needs
         * parsing by the caller.
         */
        public static class UserReview {
            private ActivityContent.AdModel ad;
            private String createdAt;
            private CreatedByModel feedbackFrom;
            private CreatedByModel feedbackTo;
            private String message;
            private String objectId;
            private String rating;
            private String target;

            public ActivityContent.AdModel getAd() {
                return ad;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public CreatedByModel getFeedbackFrom() {
                return feedbackFrom;
            }

            public CreatedByModel getFeedbackTo() {
                return feedbackTo;
            }

            public String getMessage() {
                return message;
            }

            public String getObjectId() {
                return objectId;
            }

            public String getRating() {
                return rating;
            }

            public String getTarget() {
                return target;
            }

            public void setAd(ActivityContent.AdModel ad) {
                this.ad = ad;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setFeedbackFrom(CreatedByModel feedbackFrom) {
                this.feedbackFrom = feedbackFrom;
            }

            public void setFeedbackTo(CreatedByModel feedbackTo) {
                this.feedbackTo = feedbackTo;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public void setTarget(String target) {
                this.target = target;
            }
        }
    }
}
