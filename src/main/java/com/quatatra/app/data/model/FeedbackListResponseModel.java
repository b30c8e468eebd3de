/*
 * Gson response for one page of feedback. "result" holds the feedback entries together with the
 * paging numbers nextPage, currentPage and total. Each entry links an ad, a sender and a recipient
 * with a message and a rating.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeedbackListResponseModel extends BaseModel {
    
    @SerializedName("result")
    private FeedbackListModel feedbackListModel;
    
    public FeedbackListModel getFeedbackListModel() {
        return feedbackListModel;
    }
    
    public static class FeedbackListModel {

        /**
         * Only this field is renamed; nextPage, currentPage and total are matched by their own
         * names and default to 0 when absent.
         */
        @SerializedName("feedbacks")
        private List<FeedbackModel> feedbackModelList;
        
        private int nextPage;
        private int currentPage;
        private int total;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<FeedbackModel> getFeedbackModelList() {
            return feedbackModelList;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getTotal() {
            return total;
        }

        /**
         * A single feedback item, read-only after parsing; rating, target and createdAt are kept
         * as raw strings with no parsing here.
         */
        public static class FeedbackModel {

            private AdModel ad;
            private CreatedByModel feedbackFrom;
            private CreatedByModel feedbackTo;
            private String message;
            private String rating;
            private String target;
            private String createdAt;
            private String objectId;
    
            public AdModel getAd() {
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
        }
    }
}
