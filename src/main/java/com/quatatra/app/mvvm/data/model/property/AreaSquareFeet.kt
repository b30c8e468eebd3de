/*
 * Holds a min/max area range, its unit and a map of boolean flags under the JSON keys Gson reads,
 * and carries them through Android Parcels. writeToParcel and the parcel constructor mirror each
 * other: each nullable number or map goes out as a 0/1 presence int followed by its value, and the
 * constructor reads the same ints in the same order, so adding or reordering a field means
 * changing both.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AreaSquareFeet(
    @SerializedName("active") var active: HashMap<String, Boolean>?,
    @SerializedName("max") var max: Int?,
    @SerializedName("min") var min: Int?,
    @SerializedName("unit") var unit: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; one missing or extra read shifts
     * every value after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            HashMap<String, Boolean>(size).also { it ->
                for (i in 0 until size) {
                    val key = parcel.readString()!!
                    val value: Boolean = parcel.readInt() != 0
                    it[key] = value
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, active = {"x": true} writes 1, 1, "x", 1, while a null map writes a single
        // 0.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active!!.size)
            for ((key, value) in active!!) {
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max!!)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min!!)
        }
        // unit needs no presence flag because Parcel.writeString accepts null and readString
        // returns it as null.
        parcel.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<AreaSquareFeet> {
        override fun createFromParcel(parcel: Parcel): AreaSquareFeet {
            return AreaSquareFeet(parcel)
        }

        override fun newArray(size: Int): Array<AreaSquareFeet?> {
            return arrayOfNulls(size)
        }
    }
}
