/*
 * Holds three optional float measurements of a property area, which Gson fills from JSON through
 * the serialized key names and which Android passes between components as a Parcelable.
 * writeToParcel and the Creator share one layout. For each field, in the order length, width,
 * squareFeet, an int presence flag (0 for null, 1 for present) is followed by the float only when
 * it is present. Any change to field order or flag handling must be made in both places, or reads
 * will take values from the wrong slot.
 */
package com.quatatra.app.data.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PropertyArea implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<PropertyArea> CREATOR = new Creator();
    @SerializedName("length")
    private Float length;
    @SerializedName("squareFeet")
    private Float squareFeet;
    @SerializedName("width")
    private Float width;

    public static final class Creator implements Parcelable.Creator<PropertyArea> {
        @Override
        public final PropertyArea createFromParcel(Parcel parcel) {
            Float length;
            Float width;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // squareFeet starts as null, so only the present case needs a branch below.
            Float squareFeet = null;
            // Reads follow the write order length, width, squareFeet. Example: length 10.0, width
            // null and squareFeet 200.0 are written as 1, 10.0, 0, 1, 200.0. Here the first flag 1
            // reads 10.0, the flag 0 skips width, and the last flag 1 reads 200.0.
            if (parcel.readInt() == 0) {
                length = null;
            } else {
                length = Float.valueOf(parcel.readFloat());
            }
            if (parcel.readInt() == 0) {
                width = null;
            } else {
                width = Float.valueOf(parcel.readFloat());
            }
            // Any nonzero flag counts as present, which matches the 1 that writes use.
            if (parcel.readInt() != 0) {
                squareFeet = Float.valueOf(parcel.readFloat());
            }
            return new PropertyArea(length, width, squareFeet);
        }

        @Override
        public final PropertyArea[] newArray(int size) {
            return new PropertyArea[size];
        }
    }

    public PropertyArea(Float length, Float width, Float squareFeet) {
        this.length = length;
        this.width = width;
        this.squareFeet = squareFeet;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no special content flags are reported.
        return 0;
    }

    public final Float getLength() {
        return this.length;
    }

    public final Float getSquareFeet() {
        return this.squareFeet;
    }

    public final Float getWidth() {
        return this.width;
    }

    public final void setLength(Float length) {
        this.length = length;
    }

    public final void setSquareFeet(Float squareFeet) {
        this.squareFeet = squareFeet;
    }

    public final void setWidth(Float width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Float length = this.length;
        // A null field writes only the flag 0 and no float, so the reader needs the flag to know
        // whether a float follows.
        if (length == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(length.floatValue());
        }
        Float width = this.width;
        if (width == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(width.floatValue());
        }
        Float squareFeet = this.squareFeet;
        if (squareFeet == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(squareFeet.floatValue());
        }
    }

    /**
     * Leaves all three measurements null, which writeToParcel encodes as three 0 flags.
     */
    public PropertyArea() {
        this(null, null, null);
    }
}
