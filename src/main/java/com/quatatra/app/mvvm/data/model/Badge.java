/*
 * Holds an icon URL, a label and a background colour as strings and parcels them for Android as
 * three strings in that order.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Badge implements Parcelable {

    public static final Parcelable.Creator<Badge> CREATOR = new Badge.Creator();

    private String iconUrl;

    private String label;

    /**
     * Kept as the raw string; nothing in this class parses or checks the colour format.
     */
    private String backgroundColor;

    public Badge(String iconUrl, String label, String backgroundColor) {
        this.iconUrl = iconUrl;
        this.label = label;
        this.backgroundColor = backgroundColor;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString accepts null, so each field may be null and is read back as null.
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.label);
        parcel.writeString(this.backgroundColor);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Badge> {

        @Override
        public final Badge createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three reads land in iconUrl, label and
            // backgroundColor in the order they were written; swapping the order on either side
            // would silently exchange values.
            return new Badge(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Badge[] newArray(int size) {
            return new Badge[size];
        }
    }
}
