package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Hostel implements Parcelable {

    public static final Parcelable.Creator<Hostel> CREATOR = new Hostel.Creator();

    private List<String> includeType;

    public Hostel(List<String> includeType) {
        this.includeType = includeType;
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
        // The single string list is the whole parcel payload; writeStringList records null so it
        // reads back as null.
        parcel.writeStringList(this.includeType);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Hostel> {

        @Override
        public final Hostel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList reads back what writeStringList wrote, including null.
            return new Hostel(parcel.createStringArrayList());
        }

        @Override
        public final Hostel[] newArray(int size) {
            return new Hostel[size];
        }
    }
}
