/*
 * Wraps a single integer count, read from the JSON key "result", in a BaseModel subclass that can
 * be parceled. The Creator rebuilds it from one int.
 */
package com.quatatra.app.data.model.active_inactive;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FavouriteCount extends BaseModel {
    @SerializedName("result")
    private int result;

    public static final Parcelable.Creator<FavouriteCount> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FavouriteCount> {
        @Override
        public final FavouriteCount createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new FavouriteCount(in.readInt());
        }

        @Override
        public final FavouriteCount[] newArray(int size) {
            return new FavouriteCount[size];
        }
    }

    public FavouriteCount(int result) {
        this.result = result;
    }

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only result is written. This override does not call super.writeToParcel, so nothing else
        // is carried through the parcel by this method.
        out.writeInt(result);
    }
}
