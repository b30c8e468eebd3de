/*
 * Carries a server message and numeric status read from the "message" and "status" JSON keys, and
 * isSuccess treats status 200 as success. Its parcel form holds a single int marker: writeToParcel
 * writes 1, and the Creator reads and discards it before returning a new instance, so message and
 * status are not carried across a parcel.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public class BaseModelKT implements Parcelable {
    public static final Parcelable.Creator<BaseModelKT> CREATOR = new BaseModelKT.Creator();

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;

    public static final class Creator implements Parcelable.Creator<BaseModelKT> {
        @Override
        public final BaseModelKT createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read only to consume the marker written by writeToParcel; its value is not checked.
            parcel.readInt();
            return new BaseModelKT();
        }

        @Override
        public final BaseModelKT[] newArray(int size) {
            return new BaseModelKT[size];
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isSuccess() {
        // Any other status, including the default 0, counts as failure.
        return this.status == 200;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
