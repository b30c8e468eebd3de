/*
 * Gson response model for an activity feed. The result array is parsed into ActivityModel items,
 * each holding a title, image, timestamp and read flag. Each item also has optional Target objects
 * that say what the title or image points to. A Target is classified as a deeplink or a web link
 * by comparing its type string case-insensitively.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class ActivitiesModel extends BaseModel {

    /**
     * Gson leaves this null when the response has no result field, so check it before iterating.
     */
    @SerializedName("result")
    private ActivityModel[] activityModels;

    public ActivityModel[] getActivityModels() {
        return activityModels;
    }

    public static class ActivityModel {

        /**
         * The JSON key objectId fills the Java field id, which is read through getId.
         */
        @SerializedName("objectId")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("titleTarget")
        private Target titleTarget;

        @SerializedName("image")
        private String image;

        @SerializedName("imageTarget")
        private Target imageTarget;

        @SerializedName("timestamp")
        private String timestamp;

        @SerializedName("read")
        private boolean read;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public Target getImageTarget() {
            return imageTarget;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public Target getTitleTarget() {
            return titleTarget;
        }

        public boolean isRead() {
            return read;
        }

        public static class Target {

            @SerializedName("type")
            private String type;

            @SerializedName("target")
            private String target;

            /**
             * Calling equalsIgnoreCase on the literal makes a null type return false instead of
             * throwing, so a Target with no type is neither deeplink nor web.
             */
            public boolean isDeeplink() {
                return "deeplink".equalsIgnoreCase(type);
            }

            public boolean isWeb() {
                return "web".equalsIgnoreCase(type);
            }
        }
    }
}
