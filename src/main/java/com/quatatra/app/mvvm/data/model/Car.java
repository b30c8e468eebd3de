/*
 * Holds seven lists, six of string ids or types and one of years, and parcels them for Android.
 * writeToParcel and Creator.createFromParcel must keep the same field order: brand id, build type,
 * type, fuel type, model id, subcategory id, then year. The six string lists go through Parcel's
 * string-list helpers, while the year list is written by hand as a presence flag, a count and each
 * int. Any list may be null and comes back null, and a non-null list comes back as a new
 * ArrayList.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Car implements Parcelable {

    public static final Parcelable.Creator<Car> CREATOR = new Car.Creator();

    private List<String> includeBrandId;

    private List<String> includeBuildType;

    private List<String> includeType;

    private List<String> includeFuelType;

    private List<String> includeModelId;

    private List<String> includeSubcategoryId;

    private List<Integer> includeYear;

    /**
     * Parameter order matches the parcel order, because Creator.createFromParcel passes its locals
     * to this constructor positionally.
     */
    public Car(List<String> includeBrandId, List<String> includeBuildType, List<String> includeType, List<String> includeFuelType, List<String> includeModelId, List<String> includeSubcategoryId, List<Integer> includeYear) {
        this.includeBrandId = includeBrandId;
        this.includeBuildType = includeBuildType;
        this.includeType = includeType;
        this.includeFuelType = includeFuelType;
        this.includeModelId = includeModelId;
        this.includeSubcategoryId = includeSubcategoryId;
        this.includeYear = includeYear;
    }

    public final List<String> getIncludeBrandId() {
        return this.includeBrandId;
    }

    public final List<String> getIncludeBuildType() {
        return this.includeBuildType;
    }

    public final List<String> getIncludeType() {
        return this.includeType;
    }

    public final List<String> getIncludeFuelType() {
        return this.includeFuelType;
    }

    public final List<String> getIncludeModelId() {
        return this.includeModelId;
    }

    public final List<String> getIncludeSubcategoryId() {
        return this.includeSubcategoryId;
    }

    public final List<Integer> getIncludeYear() {
        return this.includeYear;
    }

    public final void setIncludeBrandId(List<String> includeBrandId) {
        this.includeBrandId = includeBrandId;
    }

    public final void setIncludeBuildType(List<String> includeBuildType) {
        this.includeBuildType = includeBuildType;
    }

    public final void setIncludeType(List<String> includeType) {
        this.includeType = includeType;
    }

    public final void setIncludeFuelType(List<String> includeFuelType) {
        this.includeFuelType = includeFuelType;
    }

    public final void setIncludeModelId(List<String> includeModelId) {
        this.includeModelId = includeModelId;
    }

    public final void setIncludeSubcategoryId(List<String> includeSubcategoryId) {
        this.includeSubcategoryId = includeSubcategoryId;
    }

    public final void setIncludeYear(List<Integer> includeYear) {
        this.includeYear = includeYear;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeStringList encodes a null list itself, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(this.includeBrandId);
        parcel.writeStringList(this.includeBuildType);
        parcel.writeStringList(this.includeType);
        parcel.writeStringList(this.includeFuelType);
        parcel.writeStringList(this.includeModelId);
        // These six calls write in the same order as the six reads in the Creator; moving one
        // shifts every later value into the wrong field.
        parcel.writeStringList(this.includeSubcategoryId);
        List<Integer> list = this.includeYear;
        // A null year list writes only the flag 0, so the reader sees no count and restores null.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Example: years [2020] write 1, 1, 2020; an empty list writes 1, 0 and comes back as an
        // empty list.
        parcel.writeInt(list.size());
        Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            // intValue() unboxes each element, so a null element inside the list throws a
            // NullPointerException.
            parcel.writeInt(iterator.next().intValue());
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Car> {

        @Override
        public final Car createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> includeBrandId = parcel.createStringArrayList();
            ArrayList<String> includeBuildType = parcel.createStringArrayList();
            ArrayList<String> includeType = parcel.createStringArrayList();
            ArrayList<String> includeFuelType = parcel.createStringArrayList();
            ArrayList<String> includeModelId = parcel.createStringArrayList();
            ArrayList<String> includeSubcategoryId = parcel.createStringArrayList();
            ArrayList<Integer> includeYear;
            if (parcel.readInt() == 0) {
                includeYear = null;
            } else {
                int size = parcel.readInt();
                includeYear = new ArrayList<>(size);
                // The loop reads exactly the count written before the elements; a count of zero
                // skips it.
                for (int i = 0; i != size; i++) {
                    includeYear.add(Integer.valueOf(parcel.readInt()));
                }
            }
            // All seven values go to the constructor positionally, in its declared order.
            return new Car(includeBrandId, includeBuildType, includeType, includeFuelType, includeModelId, includeSubcategoryId, includeYear);
        }

        @Override
        public final Car[] newArray(int size) {
            return new Car[size];
        }
    }
}
