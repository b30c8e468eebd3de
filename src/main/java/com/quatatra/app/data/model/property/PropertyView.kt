/*
 * Holds the property home segments and filter listings mapped from JSON by Gson, and lets them
 * pass through an Android Parcel. writeToParcel writes each list in turn and hands every item to
 * that item's own writeToParcel. createFromParcel reads the lists back in the same order through
 * each element type's CREATOR. A null list stays distinct from an empty one on the way through.
 */
package com.quatatra.app.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.quatatra.app.mvvm.data.model.car.FilterListing
import com.google.gson.annotations.SerializedName

data class PropertyView(
    @SerializedName("lanvoTraSegment")
    var propertyHomeSegment: List<PropertySegmentListing>?,
    @SerializedName("filterListing")
    var filterListing: List<FilterListing>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, its size and then its items
        val propertyHomeSegment = this.propertyHomeSegment
        // A null list writes a single 0, while an empty list writes 1 then 0, so it comes back
        // empty rather than null.
        if (propertyHomeSegment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(propertyHomeSegment.size)
            for (listing in propertyHomeSegment) {
                // Items are written inline with no marker of their own, so the reader must call
                // the matching CREATOR directly.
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
        override fun createFromParcel(parcel: Parcel): PropertyView {
            val propertyHomeSegment: ArrayList<PropertySegmentListing>?
            if (parcel.readInt() == 0) {
                propertyHomeSegment = null
            } else {
                val size = parcel.readInt()
                // Sizes the list from the count read just before.
                propertyHomeSegment = ArrayList(size)
                repeat(size) {
                    propertyHomeSegment.add(PropertySegmentListing.CREATOR.createFromParcel(parcel))
                }
            }
            // Starts as null and is assigned only when the flag is non-zero, which matches the
            // first list's two branches.
            var filterListing: ArrayList<FilterListing>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<FilterListing>(size)
                repeat(size) {
                    // This read relies on FilterListing.CREATOR consuming exactly what
                    // FilterListing.writeToParcel wrote, or every later read falls out of step.
                    list.add(FilterListing.CREATOR.createFromParcel(parcel))
                }
                filterListing = list
            }
            // Both lists come back as ArrayList instances, and a list that was null when written
            // is null here.
            return PropertyView(propertyHomeSegment, filterListing)
        }

        override fun newArray(size: Int): Array<PropertyView?> {
            return arrayOfNulls(size)
        }
    }
}
