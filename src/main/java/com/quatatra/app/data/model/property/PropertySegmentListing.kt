/*
 * Holds one listing segment as mapped from JSON by Gson and lets it pass through an Android
 * Parcel. writeToParcel writes every field in declaration order, and CREATOR.createFromParcel
 * reads them back in the same order, so any field added, removed or reordered must change in both
 * places. Nullable Boolean and Int values carry an extra flag int, while filter travels as JSON
 * text and is parsed again on read.
 */
package com.quatatra.app.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PropertySegmentListing(
    @SerializedName("id") var id: String?,
    @SerializedName("active") var active: Boolean?,
    @SerializedName("description") var description: String?,
    @SerializedName("filter") var filter: JsonObject?,
    @SerializedName("showFilterInListing") var showFilter: Boolean?,
    @SerializedName("layout") var layout: Int,
    @SerializedName("layoutType") var layoutType: String,
    @SerializedName("nameEn") var nameEn: String?,
    @SerializedName("nameMmUnicode") var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi") var nameMmZawgyi: String?,
    @SerializedName("order") var order: Int?,
    @SerializedName("previewAdsCount") var previewAdsCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable values are written as a presence flag followed by the value
        val active = this.active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, active = false writes 1 then 0, while active = null writes only a
            // single 0.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(description)
        // filter is written as its JSON text; the reader parses it back to a JsonObject.
        parcel.writeString(filter?.toString())
        val showFilter = this.showFilter
        if (showFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showFilter) 1 else 0)
        }
        // layout and previewAdsCount are non-nullable Ints, so they are written directly with no
        // presence flag.
        parcel.writeInt(layout)
        // layoutType is written as a plain string, and the reader asserts it non-null with !!.
        parcel.writeString(layoutType)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An order of 0 writes 1 then 0, so on read it stays distinct from null, which writes
            // a single 0.
            parcel.writeInt(order)
        }
        parcel.writeInt(previewAdsCount)
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertySegmentListing> {
        override fun createFromParcel(parcel: Parcel): PropertySegmentListing {
            // Arguments are read in exactly the write order, and each flagged value reads a second
            // int only when its flag is non-zero.
            return PropertySegmentListing(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt())
        }

        /**
         * Gives an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<PropertySegmentListing?> {
            return arrayOfNulls(size)
        }
    }
}
