/*
 * Holds an area range (min, max) and its unit, filled by Gson from matching JSON keys. It is
 * parceled as two ints and then a string.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MinMaxArea(
    @SerializedName("min")
    var min: Int,
    @SerializedName("max")
    var max: Int,
    @SerializedName("unit")
    var unit: String
) : Parcelable {
    /**
     * The reads follow the order used in writeToParcel; unit takes !! because it is always written
     * from a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinMaxArea> {
        override fun createFromParcel(parcel: Parcel): MinMaxArea {
            return MinMaxArea(parcel)
        }

        override fun newArray(size: Int): Array<MinMaxArea?> {
            return arrayOfNulls(size)
        }
    }
}
