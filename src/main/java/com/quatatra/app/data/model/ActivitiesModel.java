package com.quatatra.app.data.model;

import o9.c_2;

public class ActivitiesModel extends BaseModel {

    /**
     * The JSON key is result; the field name does not match it.
     */
    @c_2("result")
    private ActivityModel[] activityModels;

    public ActivityModel[] getActivityModels() {
        return activityModels;
    }

    public static class ActivityModel {

        @c_2("objectId")
        private String id;

        @c_2("title")
        private String title;

        @c_2("titleTarget")
        private Target titleTarget;

        @c_2("image")
        private String image;

        @c_2("imageTarget")
        private Target imageTarget;

        @c_2("timestamp")
        private String timestamp;

        @c_2("read")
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

        /**
         * Only type is read here; target has no getter in this class.
         */
        public static class Target {

            @c_2("type")
            private String type;

            @c_2("target")
            private String target;

            /**
             * Case-insensitive, so "DeepLink" also matches; a null type gives false.
             */
            public boolean isDeeplink() {
                return "deeplink".equalsIgnoreCase(type);
            }

            /**
             * Case-insensitive; a null type gives false.
             */
            public boolean isWeb() {
                return "web".equalsIgnoreCase(type);
            }
        }
    }
}
