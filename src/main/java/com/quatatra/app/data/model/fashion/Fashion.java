package com.quatatra.app.data.model.fashion;

import android.os.Parcel;
import android.os.Parcelable;

import ee.j_2;

import java.util.ArrayList;
import java.util.List;

import o9.c_2;

/**
 * The parcel layout is clothSizes, then shoe sizes as a count followed by ints, then colors, then
 * itemType, and writeToParcel and createFromParcel must keep this exact order.
 */
public final class Fashion implements Parcelable {
    public static final Parcelable.Creator<Fashion> CREATOR = new Creator();

    @c_2("clothSizes")
    private List<String> clothSizes;

    @c_2("shoeSizesInUs")
    private List<Integer> shoeSizesInUs;

    @c_2("colors")
    private List<String> colors;

    @c_2("itemType")
    private String itemType;

    public Fashion(List<String> clothSizes, List<Integer> shoeSizesInUs, List<String> colors, String itemType) {
        // Each argument goes through j_2.g before any field is set; a failing check stops
        // construction before anything is stored.
        j_2.g(clothSizes, "clothSizes");
        j_2.g(shoeSizesInUs, "shoeSizesInUs");
        j_2.g(colors, "colors");
        j_2.g(itemType, "itemType");
        this.clothSizes = clothSizes;
        this.shoeSizesInUs = shoeSizesInUs;
        this.colors = colors;
        this.itemType = itemType;
    }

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

    public final void setClothSizes(List<String> clothSizes) {
        j_2.g(clothSizes, "<set-?>");
        this.clothSizes = clothSizes;
    }

    public final void setColors(List<String> colors) {
        j_2.g(colors, "<set-?>");
        this.colors = colors;
    }

    public final void setItemType(String itemType) {
        j_2.g(itemType, "<set-?>");
        this.itemType = itemType;
    }

    public final void setShoeSizesInUs(List<Integer> shoeSizesInUs) {
        j_2.g(shoeSizesInUs, "<set-?>");
        this.shoeSizesInUs = shoeSizesInUs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j_2.g(parcel, "out");
        // writeStringList writes its own length prefix, which createStringArrayList reads back.
        parcel.writeStringList(this.clothSizes);
        List<Integer> sizes = this.shoeSizesInUs;
        // Shoe sizes have no built-in list writer, so the count is written first and one int per
        // element follows, e.g. [8, 9] becomes 2, 8, 9.
        parcel.writeInt(sizes.size());
        for (Number number : sizes) {
            // Calling intValue on a null element throws here, so a list containing null cannot be
            // written.
            parcel.writeInt(number.intValue());
        }
        parcel.writeStringList(this.colors);
        parcel.writeString(this.itemType);
    }

    public static final class Creator implements Parcelable.Creator<Fashion> {
        @Override
        public final Fashion createFromParcel(Parcel parcel) {
            j_2.g(parcel, "parcel");
            ArrayList<String> clothSizes = parcel.createStringArrayList();
            // This count must be read at the same point where writeToParcel wrote sizes.size(), or
            // every later read shifts.
            int size = parcel.readInt();
            ArrayList<Integer> shoeSizesInUs = new ArrayList<>(size);
            // The loop condition is != instead of <, so a corrupt negative count never stops the
            // loop; it keeps reading until an error is raised.
            for (int i = 0; i != size; i++) {
                shoeSizesInUs.add(parcel.readInt());
            }
            ArrayList<String> colors = parcel.createStringArrayList();
            // The read order here is the mirror of writeToParcel, and the constructor's null
            // checks reject any list or string the parcel returns as null.
            String itemType = parcel.readString();
            return new Fashion(clothSizes, shoeSizesInUs, colors, itemType);
        }

        @Override
        public final Fashion[] newArray(int size) {
            return new Fashion[size];
        }
    }
}
