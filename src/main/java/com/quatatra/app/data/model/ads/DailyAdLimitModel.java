/*
 * Wraps an optional Result under the JSON key "result" in a parcelable BaseModel subclass.
 * writeToParcel writes 0 when result is null, or 1 followed by Result's own parcel data. The
 * Creator reads that flag before deciding whether to call Result.CREATOR.
 */
package com.quatatra.app.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DailyAdLimitModel extends BaseModel {
    @SerializedName("result")
    private Result result;

    public static final Parcelable.Creator<DailyAdLimitModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DailyAdLimitModel> {
        @Override
        public final DailyAdLimitModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new DailyAdLimitModel(in.readInt() == 0 ? null : Result.CREATOR.createFromParcel(in));
        }

        @Override
        public final DailyAdLimitModel[] newArray(int size) {
            return new DailyAdLimitModel[size];
        }
    }

    public DailyAdLimitModel(Result result) {
        this.result = result;
    }

    public final Result getResult() {
        return this.result;
    }

    public final void setResult(Result result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the result is written; super.writeToParcel is not called, so this presence flag is
        // the first value in the parcel.
        if (this.result == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.result.writeToParcel(out, flags);
        }
    }
}
