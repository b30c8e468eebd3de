/*
 * Activity list model whose items are set up through constructors. In each ActivityModelV2 the id,
 * targets, image and timestamp are final, while title and read can change after construction
 * through their setters. TargetModel exposes the raw type and target strings without classifying
 * them. Only the outer list carries a Gson serialized name (result); the nested classes use their
 * field names as written.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActivitiesModelV2 extends BaseModel {

    /**
     * The constructor stores the caller's list itself, not a copy, so later changes to that list
     * show through the getter.
     */
    @SerializedName("result")
    private final List<ActivityModelV2> activityModelV2List;

    public ActivitiesModelV2(List<ActivityModelV2> activityModelV2List) {
        this.activityModelV2List = activityModelV2List;
    }

    public List<ActivityModelV2> getActivityModelV2List() {
        return activityModelV2List;
    }

    public static class ActivityModelV2 {

        private final String objectId;
        private final TargetModel titleTarget;
        private final TargetModel imageTarget;
        private final String image;
        private final String timestamp;
        private String title;
        /**
         * read is not a constructor parameter, so every item built through the constructor starts
         * as false until setRead is called.
         */
        private boolean read;

        public ActivityModelV2(String objectId, String title, TargetModel titleTarget, String image, TargetModel imageTarget, String timestamp) {
            this.objectId = objectId;
            this.title = title;
            this.titleTarget = titleTarget;
            this.image = image;
            this.imageTarget = imageTarget;
            this.timestamp = timestamp;
        }

        public String getImage() {
            return image;
        }

        public TargetModel getImageTarget() {
            return imageTarget;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public TargetModel getTitleTarget() {
            return titleTarget;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class TargetModel {

            private final String type;
            private final String target;

            public TargetModel(String type, String target) {
                this.type = type;
                this.target = target;
            }

            public String getTarget() {
                return target;
            }

            public String getType() {
                return type;
            }
        }
    }

}
