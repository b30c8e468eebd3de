/*
 * Response in which "result" wraps a "userIds" string array of blocked users.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class GetBlockedUserIdsResultModel extends BaseModel {
    
    /**
     * Public and also returned by getResultModel, so callers can read or replace it directly.
     */
    @SerializedName("result")
    public ResultModel resultModel;
    
    public ResultModel getResultModel() {
        return resultModel;
    }
    
    public static class ResultModel {
        
        @SerializedName("userIds")
        private String [] blockedUserIds;
    
        public String[] getBlockedUserIds() {
            return blockedUserIds;
        }
    }
}
