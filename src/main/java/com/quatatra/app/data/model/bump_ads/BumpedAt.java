/*
 * Holds a typed date value from JSON, the __type tag and the iso date string, and passes both
 * strings through a Parcel.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BumpedAt implements Parcelable {

    @SerializedName("__type")
    private String type;
    @SerializedName("iso")
    private String date;

    private BumpedAt(String type, String date) {
        this.type = type;
        this.date = date;
    }

    /**
     * Reads type before date, the order writeToParcel writes them in; either may be null, since
     * writeString and readString carry null.
     */
    private BumpedAt(Parcel in) {
        type = in.readString();
        date = in.readString();
    }

    /**
     * Anonymous Creator that calls the private Parcel constructor; both constructors are private,
     * so outside code cannot build a BumpedAt directly.
     */
    public static final Creator<BumpedAt> CREATOR = new Creator<BumpedAt>() {
        @Override
        public BumpedAt createFromParcel(Parcel in) {
            return new BumpedAt(in);
        }

        @Override
        public BumpedAt[] newArray(int size) {
            return new BumpedAt[size];
        }
    };

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(date);
    }
}
