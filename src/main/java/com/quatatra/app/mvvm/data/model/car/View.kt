/*
 * Bundles the listing collections for a car view into one Parcelable model that Gson fills by
 * field name. writeToParcel writes each field in declaration order, and Creator.createFromParcel
 * reads them back in that same order. Each element is handed to its own type's writeToParcel or
 * CREATOR. A list is encoded as a presence flag, then its size, then its elements.
 * homeAdListingPrimary is non-null and has no flag. Adding, removing or reordering a field needs
 * the same change on both sides, or every later read is misaligned.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class View(
    @SerializedName("homeAdListing") var homeAdListing: List<HomeAdListing>?,
    @SerializedName("filterListing") var filterListing: List<FilterListing>?,
    @SerializedName("filter") var filter: List<FilterListing>?,
    @SerializedName("homeAdListingPrimary") var homeAdListingPrimary: HomeAdListing,
    @SerializedName("homeUserListing") var homeUserListing: List<HomeUserListing>?,
    @SerializedName("homeFilterListing") var homeFilterListing: HomeFilterListing?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then size 0, so the reader
        // restores an empty list rather than null.
        if (homeAdListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ?.let is used because Kotlin does not smart-cast a mutable property, even though the
            // null case was handled just above.
            homeAdListing?.let {
                parcel.writeInt(it.size)
                // Elements are written back to back with no per-element flag. For example, two
                // listings write 1, 2, then the first listing's fields, then the second's.
                it.forEach { cnt -> cnt.writeToParcel(parcel, flags) }
            }
        }
        if (filterListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filterListing?.let {
                parcel.writeInt(it.size)
                it.forEach { cnt -> cnt.writeToParcel(parcel, flags) }
            }
        }
        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filter?.let {
                parcel.writeInt(it.size)
                it.forEach { cnt -> cnt.writeToParcel(parcel, flags) }
            }
        }
        // This field is non-nullable, so no presence flag is written, and the reader calls
        // HomeAdListing.CREATOR directly at this same position.
        homeAdListingPrimary.writeToParcel(
            parcel,
            flags
        )
        if (homeUserListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeUserListing?.let {
                parcel.writeInt(it.size)
                it.forEach { cnt -> cnt.writeToParcel(parcel, flags) }
            }
        }
        if (homeFilterListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! relies on the null check in the if above.
            homeFilterListing!!.writeToParcel(
                parcel,
                flags
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a View by reading flags, sizes and elements in the same order writeToParcel wrote
     * them.
     */
    class Creator : Parcelable.Creator<View> {
        override fun createFromParcel(parcel: Parcel): View {
            // Nullable values are preceded by a presence flag (0 = null), lists then by their size
            val homeAdListing = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Pre-sizes the list to the count just read. Elements are then read one after
                // another from the current parcel position.
                ArrayList<HomeAdListing>(size).apply {
                    for (cnt in 0 until size) {
                        add(HomeAdListing.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val filterListing = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<FilterListing>(size).apply {
                    for (cnt in 0 until size) {
                        add(FilterListing.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val filter = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<FilterListing>(size).apply {
                    for (cnt in 0 until size) {
                        add(FilterListing.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Read without a flag to mirror the unconditional write in writeToParcel.
            val homeAdListingPrimary = HomeAdListing.CREATOR.createFromParcel(parcel)
            val homeUserListing = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<HomeUserListing>(size).apply {
                    for (cnt in 0 until size) {
                        add(HomeUserListing.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The flag is tested with != 0 here, which is equivalent to the == 0 tests above, with
            // the branches swapped.
            val homeFilterListing =
                if (parcel.readInt() != 0) HomeFilterListing.CREATOR.createFromParcel(parcel) else null
            return View(homeAdListing, filterListing, filter, homeAdListingPrimary, homeUserListing, homeFilterListing)
        }

        override fun newArray(size: Int): Array<View?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<View> = Creator()
    }
}
