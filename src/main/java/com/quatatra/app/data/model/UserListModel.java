/*
 * Parsed reply that maps the "result" array to a list of CreatedByModel entries, or null when the
 * key is absent.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserListModel extends BaseModel {
    @SerializedName("result")
    private List<CreatedByModel> createdByList;

    public List<CreatedByModel> getCreatedByList() {
        return createdByList;
    }
}
