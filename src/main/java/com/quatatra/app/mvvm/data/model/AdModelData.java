/*
 * Carries a cursor string and a list of AdModel items and lets Android pass them between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel share one layout: the
 * cursor string, an int flag telling whether the list exists, then its size and each ad as a
 * nested Parcelable. Changing the order on only one side makes the other side read the wrong
 * values.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.AdModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdModelData implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AdModelData> CREATOR = new AdModelData.Creator();

    private String cursor;

    private List<? extends AdModel> ads;

    public AdModelData(String cursor, List<? extends AdModel> ads) {
        this.cursor = cursor;
        this.ads = ads;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final List<AdModel> getAds() {
        return (List<AdModel>) this.ads;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final void setAds(List<? extends AdModel> ads) {
        this.ads = ads;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.cursor);
        List<? extends AdModel> list = this.ads;
        // A null list becomes the single flag 0 with no size, so reading restores null rather than
        // an empty list.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // An empty list writes 1 then 0 and comes back as an empty ArrayList.
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator<? extends AdModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable(iterator.next(), flags);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<AdModelData> {

        @Override
        public final AdModelData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String cursor = parcel.readString();
            ArrayList ads;
            if (parcel.readInt() == 0) {
                ads = null;
            } else {
                int size = parcel.readInt();
                ads = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // The class loader of AdModelData is used to find each ad's class when it is
                    // rebuilt.
                    ads.add(parcel.readParcelable(AdModelData.class.getClassLoader()));
                }
            }
            return new AdModelData(cursor, ads);
        }

        @Override
        public final AdModelData[] newArray(int size) {
            return new AdModelData[size];
        }
    }
}
