/*
 * Holds an active flag and a list of Category limits and passes them between Android components as
 * a Parcelable. The constructor and setter reject a null list, so the parcel format has no
 * presence flag: it is active as 1 or 0, then the element count, then each Category written by its
 * own writeToParcel. The Creator reads this back with Category.CREATOR for each element. It
 * returns an ArrayList even when the count is 0.
 */
package com.quatatra.app.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AdsLimitMonthlyFree implements Parcelable {
    public static final Parcelable.Creator<AdsLimitMonthlyFree> CREATOR = new Creator();
    private boolean active;
    private List<Category> byCategory;

    public static final class Creator implements Parcelable.Creator<AdsLimitMonthlyFree> {
        @Override
        public final AdsLimitMonthlyFree createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            boolean active = in.readInt() != 0;
            int size = in.readInt();
            List<Category> arrayList = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                arrayList.add(Category.CREATOR.createFromParcel(in));
            }
            return new AdsLimitMonthlyFree(active, arrayList);
        }

        @Override
        public final AdsLimitMonthlyFree[] newArray(int size) {
            return new AdsLimitMonthlyFree[size];
        }
    }

    public AdsLimitMonthlyFree(boolean active, List<Category> byCategory) {
        Intrinsics.checkNotNullParameter(byCategory, "byCategory");
        this.active = active;
        this.byCategory = byCategory;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final List<Category> getByCategory() {
        return this.byCategory;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setByCategory(List<Category> byCategory) {
        Intrinsics.checkNotNullParameter(byCategory, "<set-?>");
        this.byCategory = byCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.active ? 1 : 0);
        List<Category> list = this.byCategory;
        // For example, an active object with two categories is written as 1, 2, then two Category
        // records. An inactive one with an empty list is written as just 0, 0.
        out.writeInt(list.size());
        for (Category category : list) {
            category.writeToParcel(out, flags);
        }
    }
}
