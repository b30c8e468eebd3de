/*
 * Gson wrapper whose result field holds the ad list; it is null, not empty, when result is absent.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdListModel extends BaseModel {

    @SerializedName("result")
    private List<AdModel> adModelList;

    public List<AdModel> getAdModelList() {
        return adModelList;
    }
}
