/*
 * Holds lists of cloth sizes, types and shoe sizes and parcels them for Android. The two string
 * lists go through Parcel's string-list helpers, then the shoe sizes as a presence flag, a count
 * and each float, and Creator.createFromParcel reads them back in the same order. Any list may be
 * null and is restored as null.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Fashion implements Parcelable {

    public static final Parcelable.Creator<Fashion> CREATOR = new Fashion.Creator();

    private List<String> includeClothSizes;

    private List<String> includeType;

    /**
     * Shoe sizes are Floats, so fractional sizes are kept; they are written with writeFloat and
     * read with readFloat.
     */
    private List<Float> includeShoeSize;

    public Fashion(List<String> includeClothSizes, List<String> includeType, List<Float> includeShoeSize) {
        this.includeClothSizes = includeClothSizes;
        this.includeType = includeType;
        this.includeShoeSize = includeShoeSize;
    }

    public final List<String> getIncludeClothSizes() {
        return this.includeClothSizes;
    }

    public final List<String> getIncludeType() {
        return this.includeType;
    }

    public final List<Float> getIncludeShoeSize() {
        return this.includeShoeSize;
    }

    public final void setIncludeClothSizes(List<String> includeClothSizes) {
        this.includeClothSizes = includeClothSizes;
    }

    public final void setIncludeType(List<String> includeType) {
        this.includeType = includeType;
    }

    public final void setIncludeShoeSize(List<Float> includeShoeSize) {
        this.includeShoeSize = includeShoeSize;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeStringList records a null list itself, and createStringArrayList returns null for
        // it.
        parcel.writeStringList(this.includeClothSizes);
        parcel.writeStringList(this.includeType);
        List<Float> list = this.includeShoeSize;
        // The float list has no such helper here, so null is written by hand as the flag 0 with
        // nothing after it.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator<Float> iterator = list.iterator();
        while (iterator.hasNext()) {
            // floatValue() unboxes each element, so a null element inside the list throws a
            // NullPointerException.
            parcel.writeFloat(iterator.next().floatValue());
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Fashion> {

        @Override
        public final Fashion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> includeClothSizes = parcel.createStringArrayList();
            ArrayList<String> includeType = parcel.createStringArrayList();
            ArrayList<Float> includeShoeSize;
            if (parcel.readInt() == 0) {
                includeShoeSize = null;
            } else {
                int size = parcel.readInt();
                includeShoeSize = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Example: sizes [42.5, 43.0] arrive as 1, 2, 42.5, 43.0, and this loop reads
                    // the two floats.
                    includeShoeSize.add(Float.valueOf(parcel.readFloat()));
                }
            }
            return new Fashion(includeClothSizes, includeType, includeShoeSize);
        }

        @Override
        public final Fashion[] newArray(int size) {
            return new Fashion[size];
        }
    }
}
