/*
 * Describes a fashion item's cloth sizes, US shoe sizes, colors and item type. It is filled by
 * Gson from the tagged keys or built through the constructor, and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same order:
 * cloth sizes, the shoe size count followed by each size, colors, then item type. Rebuilding goes
 * through the constructor, so its null checks apply to parcelled data too.
 */
package com.quatatra.app.data.model.fashion;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Fashion implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild a Fashion from a Parcel.
     */
    public static final Parcelable.Creator<Fashion> CREATOR = new Creator();

    @SerializedName("clothSizes")
    private List<String> clothSizes;

    @SerializedName("shoeSizesInUs")
    private List<Integer> shoeSizesInUs;

    @SerializedName("colors")
    private List<String> colors;

    @SerializedName("itemType")
    private String itemType;

    public Fashion(List<String> clothSizes, List<Integer> shoeSizesInUs, List<String> colors, String itemType) {
        // Each argument goes through Intrinsics.checkNotNullParameter before any field is set; a failing check stops
        // construction before anything is stored.
        Intrinsics.checkNotNullParameter(clothSizes, "clothSizes");
        Intrinsics.checkNotNullParameter(shoeSizesInUs, "shoeSizesInUs");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.clothSizes = clothSizes;
        this.shoeSizesInUs = shoeSizesInUs;
        this.colors = colors;
        this.itemType = itemType;
    }

    /**
     * Returning 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final List<String> getClothSizes() {
        return this.clothSizes;
    }

    public final List<String> getColors() {
        return this.colors;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final List<Integer> getShoeSizesInUs() {
        return this.shoeSizesInUs;
    }

    /**
     * Setters apply the same null check, reporting the parameter as "<set-?>", so a setter can
     * never store null.
     */
    public final void setClothSizes(List<String> clothSizes) {
        Intrinsics.checkNotNullParameter(clothSizes, "<set-?>");
        this.clothSizes = clothSizes;
    }

    public final void setColors(List<String> colors) {
        Intrinsics.checkNotNullParameter(colors, "<set-?>");
        this.colors = colors;
    }

    public final void setItemType(String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "<set-?>");
        this.itemType = itemType;
    }

    public final void setShoeSizesInUs(List<Integer> shoeSizesInUs) {
        Intrinsics.checkNotNullParameter(shoeSizesInUs, "<set-?>");
        this.shoeSizesInUs = shoeSizesInUs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeStringList(this.clothSizes);
        // Shoe sizes go out as a count followed by one int per element, the layout the Creator
        // reads back; for [8, 9] the parcel gets 2, 8, 9.
        List<Integer> sizes = this.shoeSizesInUs;
        parcel.writeInt(sizes.size());
        for (Number number : sizes) {
            parcel.writeInt(number.intValue());
        }
        parcel.writeStringList(this.colors);
        parcel.writeString(this.itemType);
    }

    public static final class Creator implements Parcelable.Creator<Fashion> {
        @Override
        public final Fashion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> clothSizes = parcel.createStringArrayList();
            int size = parcel.readInt();
            // The list is sized up front, and the loop reads exactly the count written by
            // writeToParcel; reading more or fewer ints would shift colors and itemType.
            ArrayList<Integer> shoeSizesInUs = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                shoeSizesInUs.add(parcel.readInt());
            }
            ArrayList<String> colors = parcel.createStringArrayList();
            String itemType = parcel.readString();
            return new Fashion(clothSizes, shoeSizesInUs, colors, itemType);
        }

        @Override
        public final Fashion[] newArray(int size) {
            return new Fashion[size];
        }
    }
}
