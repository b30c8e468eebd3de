package com.quatatra.app.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.quatatra.app.mvvm.data.model.car.FilterListing
import com.google.gson.annotations.SerializedName

/**
 * Parcelable holder for the property home segments and filter listings.
 */
data class PropertyView(
    @SerializedName("lanvoTraSegment")
    var lanvoTraSegment: List<PropertySegmentListing>?,
    @SerializedName("filterListing")
    var filterListing: List<FilterListing>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, its size and then its items
        val lanvoTraSegment = this.lanvoTraSegment
        // A 0 flag restores the list as null, while a 1 with size 0 restores an empty list, so
        // null and empty stay distinct.
        if (lanvoTraSegment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lanvoTraSegment.size)
            for (listing in lanvoTraSegment) {
                // Items are written inline through their own writeToParcel with no per-item null
                // flag, so the lists must not contain nulls.
                listing.writeToParcel(parcel, flags)
            }
        }
        val filterListing = this.filterListing
        if (filterListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterListing.size)
            for (listing in filterListing) {
                listing.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyView> {
        /**
         * Both lists are read back in the order they were written, segments first and then
         * filters.
         */
        override fun createFromParcel(parcel: Parcel): PropertyView {
            val lanvoTraSegment: ArrayList<PropertySegmentListing>?
            if (parcel.readInt() == 0) {
                lanvoTraSegment = null
            } else {
                val size = parcel.readInt()
                // The saved size is used as the initial capacity, and then exactly that many items
                // are read.
                lanvoTraSegment = ArrayList(size)
                repeat(size) {
                    lanvoTraSegment.add(PropertySegmentListing.CREATOR.createFromParcel(parcel))
                }
            }
            var filterListing: ArrayList<FilterListing>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<FilterListing>(size)
                repeat(size) {
                    list.add(FilterListing.CREATOR.createFromParcel(parcel))
                }
                filterListing = list
            }
            return PropertyView(lanvoTraSegment, filterListing)
        }

        override fun newArray(size: Int): Array<PropertyView?> {
            return arrayOfNulls(size)
        }
    }
}
