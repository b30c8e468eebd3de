/*
 * Stores six float bounds, a maximum and a minimum for length, width and square feet, each of
 * which may be null, and parcels them for Android. writeToParcel and Creator.createFromParcel
 * share one layout: for each field in declaration order, an int flag, then the float only when the
 * flag is 1. The masked constructor and the no-argument constructor let callers leave any chosen
 * set of fields null.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Area implements Parcelable {

    public static final Parcelable.Creator<Area> CREATOR = new Area.Creator();

    /**
     * Boxed Float rather than float so that each bound can be absent; all six fields follow the
     * same null rules.
     */
    private Float maxLength;

    private Float maxWidth;

    private Float maxSquareFeet;

    private Float minLength;

    private Float minWidth;

    private Float minSquareFeet;

    public Area(Float maxLength, Float maxWidth, Float maxSquareFeet, Float minLength, Float minWidth, Float minSquareFeet) {
        this.maxLength = maxLength;
        this.maxWidth = maxWidth;
        this.maxSquareFeet = maxSquareFeet;
        this.minLength = minLength;
        this.minWidth = minWidth;
        this.minSquareFeet = minSquareFeet;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Area(Float maxLength, Float maxWidth, Float maxSquareFeet, Float minLength, Float minWidth, Float minSquareFeet, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so maxLength and maxSquareFeet become null while the
        // other four arguments pass through; the marker argument is not read.
        this((mask & 1) != 0 ? null : maxLength, (mask & 2) != 0 ? null : maxWidth, (mask & 4) != 0 ? null : maxSquareFeet, (mask & 8) != 0 ? null : minLength, (mask & 16) != 0 ? null : minWidth, (mask & 32) != 0 ? null : minSquareFeet);
    }

    public Area() {
        // 63 has all six bits set, so every field starts null and the six null arguments are
        // ignored.
        this(null, null, null, null, null, null, 63, null);
    }

    public final Float getMaxLength() {
        return this.maxLength;
    }

    public final Float getMaxWidth() {
        return this.maxWidth;
    }

    public final Float getMaxSquareFeet() {
        return this.maxSquareFeet;
    }

    public final Float getMinLength() {
        return this.minLength;
    }

    public final Float getMinWidth() {
        return this.minWidth;
    }

    public final Float getMinSquareFeet() {
        return this.minSquareFeet;
    }

    public final void setMaxLength(Float maxLength) {
        this.maxLength = maxLength;
    }

    public final void setMaxWidth(Float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setMaxSquareFeet(Float maxSquareFeet) {
        this.maxSquareFeet = maxSquareFeet;
    }

    public final void setMinLength(Float minLength) {
        this.minLength = minLength;
    }

    public final void setMinWidth(Float minWidth) {
        this.minWidth = minWidth;
    }

    public final void setMinSquareFeet(Float minSquareFeet) {
        this.minSquareFeet = minSquareFeet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A null field writes only 0 and a present one writes 1 and its value, so the parcel
        // length depends on how many bounds are set.
        Float maxLength = this.maxLength;
        if (maxLength == null) {
            parcel.writeInt(0);
        } else {
            // Example: maxLength 12.5 with the rest null writes 1, 12.5, then five 0 flags.
            parcel.writeInt(1);
            parcel.writeFloat(maxLength.floatValue());
        }
        Float maxWidth = this.maxWidth;
        if (maxWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(maxWidth.floatValue());
        }
        Float maxSquareFeet = this.maxSquareFeet;
        if (maxSquareFeet == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(maxSquareFeet.floatValue());
        }
        Float minLength = this.minLength;
        if (minLength == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(minLength.floatValue());
        }
        Float minWidth = this.minWidth;
        if (minWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(minWidth.floatValue());
        }
        Float minSquareFeet = this.minSquareFeet;
        if (minSquareFeet == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(minSquareFeet.floatValue());
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Area> {

        @Override
        public final Area createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so each flag and float pair is
            // consumed in the order written above; the last argument tests != 0 with the branches
            // swapped, which gives the same result.
            return new Area(parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null);
        }

        @Override
        public final Area[] newArray(int size) {
            return new Area[size];
        }
    }
}
