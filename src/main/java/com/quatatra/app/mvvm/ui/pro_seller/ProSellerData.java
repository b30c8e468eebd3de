/*
 * Holds a list of pro sellers and a cursor string, which Gson maps from the JSON keys cursor and
 * users. The class is passed between Android components as a Parcelable. writeToParcel and
 * ProSellerDataCreator must write and read the same fields in the same order, and each seller is
 * written inline through ProSellerModel's own parceling. equals and hashCode compare both fields
 * by value.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProSellerData implements Parcelable {

    @SerializedName("cursor")
    private String cursor;

    @SerializedName("users")
    private List<ProSellerModel> proSellers;

    public ProSellerData(String cursor, List<ProSellerModel> proSellers) {
        this.cursor = cursor;
        this.proSellers = proSellers;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final List<ProSellerModel> getProSellerList() {
        return this.proSellers;
    }

    @Override
    public String toString() {
        return "ProSellerData(cursor=" + this.cursor + ", proSellerList=" + this.proSellers + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProSellerData> CREATOR = new ProSellerDataCreator();

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o instanceof ProSellerData) {
            ProSellerData data = (ProSellerData)o;
            if(!Intrinsics.areEqual(this.cursor, data.cursor)) {
                return false;
            } else if(!Intrinsics.areEqual(this.proSellers, data.proSellers)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as 31 * cursorHash + listHash, using 0 for null. A null cursor
        // with an empty list gives 0 * 31 + 1 = 1, because an empty List hashes to 1.
        int hash = this.cursor == null?0:this.cursor.hashCode();
        int result = hash * 31;
        List<ProSellerModel> list = this.proSellers;
        hash = list == null?0:list.hashCode();
        return result + hash;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        output.writeString(this.cursor);
        List<ProSellerModel> list = this.proSellers;
        if(list == null) {
            // The 0/1 marker lets the creator tell a null list from an empty one. An empty list
            // writes 1 and then size 0.
            output.writeInt(0);
        } else {
            output.writeInt(1);
            output.writeInt(list.size());

            for(ProSellerModel model : list) {
                // Sellers are written without a type tag, so each must be a non-null
                // ProSellerModel, read back with ProSellerModel.CREATOR.
                model.writeToParcel(output, flags);
            }
        }

    }

    public static final class ProSellerDataCreator implements Parcelable.Creator<ProSellerData> {
        @Override
        public final ProSellerData createFromParcel(Parcel in) {
            String cursor = in.readString();
            ArrayList<ProSellerModel> list;
            // Must mirror writeToParcel exactly: cursor, marker, size, then sellers. Any mismatch
            // shifts every later read.
            if(in.readInt() == 0) {
                list = null;
            } else {
                int size = in.readInt();
                list = new ArrayList<>(size);
                for(int i = 0; i != size; i++) {
                    list.add(ProSellerModel.CREATOR.createFromParcel(in));
                }
            }

            return new ProSellerData(cursor, list);
        }

        @Override
        public final ProSellerData[] newArray(int size) {
            return new ProSellerData[size];
        }
    }
}
