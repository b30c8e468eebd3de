/*
 * Holds an optional list of hostel types and an optional single type string, and parcels both for
 * Android: the string list first, then the type string, read back in that order by
 * Creator.createFromParcel.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Hostel implements Parcelable {

    public static final Parcelable.Creator<Hostel> CREATOR = new Hostel.Creator();

    private List<String> includeType;

    /**
     * The hostel type of one ad's property (a filter uses includeType instead).
     */
    private String type;

    /**
     * Each constructor sets at most one field and leaves the other null.
     */
    public Hostel(List<String> includeType) {
        this.includeType = includeType;
    }

    public Hostel() {
    }

    public Hostel(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final List<String> getIncludeType() {
        return this.includeType;
    }

    public final void setIncludeType(List<String> includeType) {
        this.includeType = includeType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeStringList and writeString both accept null, so either field may be null and is
        // restored as null.
        parcel.writeStringList(this.includeType);
        parcel.writeString(this.type);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Hostel> {

        @Override
        public final Hostel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Hostel hostel = new Hostel(parcel.createStringArrayList());
            // No constructor takes both values, so type is assigned directly after the list
            // constructor.
            hostel.type = parcel.readString();
            return hostel;
        }

        @Override
        public final Hostel[] newArray(int size) {
            return new Hostel[size];
        }
    }
}
