/*
 * Carries one integer, the JSON key "frequency", as a Parcelable. writeToParcel stores it as a
 * single int, and the Creator reads that int back into the constructor.
 */
package com.quatatra.app.data.model.active_inactive;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShareAppAfterPost implements Parcelable {
    @SerializedName("frequency")
    private int frequency;

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds the object from a
     * parcel.
     */
    public static final Parcelable.Creator<ShareAppAfterPost> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ShareAppAfterPost> {
        @Override
        public final ShareAppAfterPost createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new ShareAppAfterPost(in.readInt());
        }

        @Override
        public final ShareAppAfterPost[] newArray(int size) {
            return new ShareAppAfterPost[size];
        }
    }

    public ShareAppAfterPost(int frequency) {
        this.frequency = frequency;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a plain int and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.frequency);
    }
}
