/*
 * Gson wrapper whose data field holds one AdModel; it is null when the response has no data key.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class AdDetailsModel extends BaseModel {

    @SerializedName("data")
    private AdModel adModel;

    public AdModel getAdModel() {
        return adModel;
    }
}
