/*
 * Carries a width filter made of named on/off switches, integer min and max, and a unit string,
 * loaded by Gson and parcelled field by field. The Parcel constructor must mirror writeToParcel's
 * order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class WidthFilter(
    @SerializedName("active") var active: HashMap<String, Boolean>?,
    @SerializedName("min") var min: Int,
    @SerializedName("max") var max: Int,
    @SerializedName("unit") var unit: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        {
            if (parcel.readInt() == 0)
                null
            else {
                // The map is encoded as marker 1, the entry count, then key and 0/1 pairs; for
                // example {"a"=true} becomes 1, 1, "a", 1. A null key read back makes !! throw.
                val size = parcel.readInt()
                val list = HashMap<String, Boolean>(size)
                for (i in 0 until size)
                    list[parcel.readString()!!] = parcel.readInt() != 0
                list
            }
        }(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (active == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(active!!.size)
            for ((key, value) in active!!) {
                out.writeString(key)
                out.writeInt(if (value) 1 else 0)
            }
        }
        out.writeInt(min)
        out.writeInt(max)
        // Written last, and the reader asserts it non-null with readString()!!.
        out.writeString(unit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WidthFilter> {
        override fun createFromParcel(parcel: Parcel) = WidthFilter(parcel)
        override fun newArray(size: Int): Array<WidthFilter?> = arrayOfNulls(size)
    }
}
