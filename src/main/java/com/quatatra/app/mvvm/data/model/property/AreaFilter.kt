/*
 * Carries four optional area criteria (a String-to-Boolean map plus area, length and width
 * sub-filters) and copies them through an Android Parcel. writeToParcel puts an int flag before
 * each field, 0 for null and 1 for present, followed by the field's contents. createFromParcel
 * must read the flags and values in exactly that order: map, area, length, width. A mismatch would
 * shift every later read.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AreaFilter(
    @field:SerializedName("active")
    var active: HashMap<String, Boolean>?,

    @field:SerializedName("area")
    var area: AreaSquareFeet?,

    @field:SerializedName("length")
    var length: LengthFilter?,

    @field:SerializedName("width")
    var width: WidthFilter?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (active == null) {
            out.writeInt(0) // Null indicator
        } else {
            out.writeInt(1) // Non-null indicator
            // The entry count goes before the pairs so the reader knows how many to take; a map of
            // "a" to true and "b" to false writes 1, 2, "a", 1, "b", 0.
            out.writeInt(active?.size ?: 0) // Writing size of HashMap

            active?.forEach { (key, value) ->
                out.writeString(key)
                out.writeInt(if (value == true) 1 else 0)
            }
        }

        if (area == null) {
            out.writeInt(0) // Null indicator
        } else {
            out.writeInt(1) // Non-null indicator
            // The sub-filter writes its own fields straight after the flag, which is where its
            // CREATOR reads them back in createFromParcel.
            area?.writeToParcel(out, flags)
        }
        if (length == null) {
            out.writeInt(0) // Null indicator
        } else {
            out.writeInt(1) // Non-null indicator
            length?.writeToParcel(out, flags)
        }
        if (width == null) {
            out.writeInt(0) // Null indicator
        } else {
            out.writeInt(1) // Non-null indicator
            width?.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AreaFilter> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AreaFilter {
            // Reading the active HashMap; keys read from the parcel may be null
            val activeMap: HashMap<String?, Boolean>? = if (parcel.readInt() == 0) {
                null // If marker is 0, the HashMap was null
            } else {
                // This count both sizes the new HashMap and bounds the loop.
                val size = parcel.readInt() // Read the size (number of entries)
                HashMap<String?, Boolean>(size).apply {
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        val value = parcel.readInt() != 0 // Convert integer to Boolean
                        put(key, value)
                    }
                }
            }

            val areaSquareFeet = if (parcel.readInt() == 0) null else AreaSquareFeet.CREATOR.createFromParcel(parcel)

            val lengthFilter = if (parcel.readInt() == 0) null else LengthFilter.CREATOR.createFromParcel(parcel)

            val widthFilter = if (parcel.readInt() == 0) null else WidthFilter.CREATOR.createFromParcel(parcel)

            // The unchecked cast only relabels the map's type, so a null key returned by
            // readString stays in the map.
            return AreaFilter(activeMap as HashMap<String, Boolean>?, areaSquareFeet, lengthFilter, widthFilter)
        }

        override fun newArray(size: Int): Array<AreaFilter?> {
            return arrayOfNulls(size)
        }
    }

}
