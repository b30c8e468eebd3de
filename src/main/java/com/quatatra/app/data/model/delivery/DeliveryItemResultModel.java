/*
 * Wraps the delivery items found under the "data" key, alongside what BaseModel adds; getData
 * returns null if that key is missing.
 */
package com.quatatra.app.data.model.delivery;

import com.quatatra.app.data.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeliveryItemResultModel extends BaseModel {
    @SerializedName("data")
    private List<DeliveryItemModel> data;

    public DeliveryItemResultModel() {
    }

    public List<DeliveryItemModel> getData() {
        return data;
    }
}
