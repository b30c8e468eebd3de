/*
 * Response where "result" is a bare integer count, read as 0 if missing.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class FollowersOrFollowingsCountModel extends BaseModel {
    
    @SerializedName("result")
    private int count;
    
    public int getCount() {
        return count;
    }
}
