package com.quatatra.app.data.model.user;

import com.google.gson.annotations.SerializedName;
import com.quatatra.app.data.model.BaseModel;

/**
 * Answer of GET /blacklist/user: result holds the black-list entry of the user or device, and is
 * null when neither is blocked.
 */
public class BlackListUser extends BaseModel {
    @SerializedName("result")
    private Object result;

    public Object getResult() {
        return result;
    }
}
