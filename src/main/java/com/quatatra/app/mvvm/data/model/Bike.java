/*
 * Holds lists of brand ids, model ids and years and parcels them for Android. Writing and reading
 * follow one order: the two string lists through Parcel's string-list helpers, then the year list
 * as a presence flag, a count and each int. Any of the three lists may be null and is restored as
 * null; a non-null list comes back as a new ArrayList.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Bike implements Parcelable {

    public static final Parcelable.Creator<Bike> CREATOR = new Bike.Creator();

    private List<String> includeBrandId;

    private List<String> includeModelId;

    private List<Integer> includeYear;

    public Bike(List<String> includeBrandId, List<String> includeModelId, List<Integer> includeYear) {
        this.includeBrandId = includeBrandId;
        this.includeModelId = includeModelId;
        this.includeYear = includeYear;
    }

    public final List<String> getIncludeBrandId() {
        return this.includeBrandId;
    }

    public final List<String> getIncludeModelId() {
        return this.includeModelId;
    }

    public final List<Integer> getIncludeYear() {
        return this.includeYear;
    }

    public final void setIncludeBrandId(List<String> includeBrandId) {
        this.includeBrandId = includeBrandId;
    }

    public final void setIncludeModelId(List<String> includeModelId) {
        this.includeModelId = includeModelId;
    }

    public final void setIncludeYear(List<Integer> includeYear) {
        this.includeYear = includeYear;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeStringList records a null list itself, and createStringArrayList returns null for
        // it, so no extra flag is needed here.
        parcel.writeStringList(this.includeBrandId);
        parcel.writeStringList(this.includeModelId);
        List<Integer> list = this.includeYear;
        // There is no such helper for an Integer list here, so null is written by hand as the flag
        // 0 with nothing after it.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is unboxed with intValue(), so a null element inside the list throws a
            // NullPointerException.
            parcel.writeInt(iterator.next().intValue());
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Bike> {

        @Override
        public final Bike createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> includeBrandId = parcel.createStringArrayList();
            ArrayList<String> includeModelId = parcel.createStringArrayList();
            ArrayList<Integer> includeYear;
            if (parcel.readInt() == 0) {
                includeYear = null;
            } else {
                int size = parcel.readInt();
                includeYear = new ArrayList<>(size);
                // Example: years [2019, 2021] arrive as 1, 2, 2019, 2021, and this loop reads the
                // last two.
                for (int i = 0; i != size; i++) {
                    includeYear.add(Integer.valueOf(parcel.readInt()));
                }
            }
            return new Bike(includeBrandId, includeModelId, includeYear);
        }

        @Override
        public final Bike[] newArray(int size) {
            return new Bike[size];
        }
    }
}
