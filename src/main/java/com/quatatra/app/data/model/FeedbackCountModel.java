/*
 * Gson response whose "result" object holds counts of bad, good and neutral feedback.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackCountModel extends BaseModel {
    
    @SerializedName("result")
    private CountModel countModel;
    
    public CountModel getCountModel() {
        return countModel;
    }
    
    public static class CountModel {
        /**
         * The JSON keys are capitalized; a missing count deserializes as 0 because the fields are
         * primitive ints.
         */
        @SerializedName("Bad")
        private int bad;
        
        @SerializedName("Good")
        private int good;
        
        @SerializedName("Neutral")
        private int neutral;
    
        public int getBad() {
            return bad;
        }
    
        public int getGood() {
            return good;
        }
    
        public int getNeutral() {
            return neutral;
        }
    }
}
