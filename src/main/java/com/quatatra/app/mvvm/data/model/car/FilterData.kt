/*
 * Carries listing search criteria between Android components as a Parcelable: ad statuses, a
 * pro-listing switch, a sort key, price bounds and query text. writeToParcel and the Parcel
 * constructor handle the six fields in declaration order and must stay in step.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

data class FilterData(
    var includeAdStatus: List<String>?,
    var quatatraProListingAd: Boolean?,
    var sortBy: String?,
    var maxPrice: Int?,
    var minPrice: Int?,
    var searchQuery: String?

) : Parcelable {
    /**
     * The strings and the string list rely on Parcel's own null handling. Only the Boolean and the
     * two Ints need an explicit presence marker before their value.
     */
    constructor(source: Parcel) : this(
        source.createStringArrayList(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(includeAdStatus)
        if (quatatraProListingAd == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present Boolean goes out as marker 1 and then 1 for true or 0 for false. The
            // constructor turns any non-zero value back into true.
            writeInt(if (quatatraProListingAd!!) 1 else 0)
        }
        writeString(sortBy)
        // A maxPrice of 5000 writes 1, 5000, while null writes only 0, which reads back as null.
        // maxPrice comes before minPrice on both sides.
        if (maxPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPrice!!)
        }
        if (minPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minPrice!!)
        }
        writeString(searchQuery)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = object : Parcelable.Creator<FilterData> {
            override fun createFromParcel(source: Parcel): FilterData = FilterData(source)
            override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
        }
    }
}
