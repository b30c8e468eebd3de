/*
 * Holds a contact-view count together with a date string, read by Gson from the keys count and
 * date, and passes them between components as a Parcelable. Instances come from Gson or from
 * CREATOR, which delegates to the private Parcel constructor. That constructor reads count and
 * then date, the same order writeToParcel writes them.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewContactCount implements Parcelable {

    @SerializedName("count")
    private int count;
    @SerializedName("date")
    private String date;

    public static final Parcelable.Creator<ViewContactCount> CREATOR = new Parcelable.Creator<ViewContactCount>() {
        @Override
        public ViewContactCount createFromParcel(Parcel source) {
            // Delegates to the private Parcel constructor, so the read order is defined in one
            // place.
            return new ViewContactCount(source);
        }

        @Override
        public ViewContactCount[] newArray(int size) {
            return new ViewContactCount[size];
        }
    };

    private ViewContactCount(int count, String date) {
        this.count = count;
        this.date = date;
    }

    /**
     * Reads the int before the string to match writeToParcel. No null check is applied, so a null
     * date written out comes back as null.
     */
    private ViewContactCount(Parcel in) {
        this.count = in.readInt();
        this.date = in.readString();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeString(this.date);
    }
}
