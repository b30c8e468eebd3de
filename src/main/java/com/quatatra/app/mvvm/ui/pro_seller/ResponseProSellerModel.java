/*
 * Wraps a pro seller payload taken from the JSON key data. It parcels the payload as a 0/1 null
 * marker followed by the ProSellerData fields.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public final class ResponseProSellerModel extends BaseModel {
    /**
     * Android uses this to recreate instances from a Parcel, and Parcelable requires the field to
     * be named CREATOR.
     */
    public static final Parcelable.Creator<ResponseProSellerModel> CREATOR = new ResponseProSellerModelCreator();
    @SerializedName("data")
    private ProSellerData data;

    public ResponseProSellerModel(ProSellerData data) {
        this.data = data;
    }

    public final ProSellerData getData() {
        return this.data;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        // A null payload writes only the 0 marker. Otherwise the method writes 1 and then
        // ProSellerData's own layout.
        ProSellerData currentData = this.data;
        if(currentData == null) {
            output.writeInt(0);
        } else {
            output.writeInt(1);
            currentData.writeToParcel(output, flags);
        }

    }

    public static final class ResponseProSellerModelCreator implements Parcelable.Creator<ResponseProSellerModel> {
        @Override
        public final ResponseProSellerModel createFromParcel(Parcel in) {
            // Reads the marker first: 0 yields a null payload, and any other value parses the
            // ProSellerData that follows.
            return new ResponseProSellerModel(in.readInt() == 0 ? (ProSellerData)null : ProSellerData.CREATOR.createFromParcel(in));
        }

        @Override
        public final ResponseProSellerModel[] newArray(int size) {
            return new ResponseProSellerModel[size];
        }
    }
}
