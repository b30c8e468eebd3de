/*
 * Holds a length filter: per-key flags from the JSON key "active", plus a min/max range and its
 * unit. Parceling writes the map first, as a presence int (0 for null), then its count and its
 * key/flag pairs. It then writes min, max and unit. The Parcel constructor reads these in the same
 * order, so any field added or reordered must change on both sides.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LengthFilter(
    @SerializedName("active")
    var active: HashMap<String, Boolean>?,
    @SerializedName("min")
    var min: Int,
    @SerializedName("max")
    var max: Int,
    @SerializedName("unit")
    var unit: String
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        // presence flag, then entry count
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    HashMap<String?, Boolean>(size).apply {
                        for (i in 0 until size) {
                            // A key is followed by an int flag, and any nonzero int reads back as
                            // true.
                            put(parcel.readString(), parcel.readInt() != 0)
                        }
                    } as HashMap<String, Boolean>
                }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            when (active) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(active!!.size)
                    for ((key, value) in active!!) {
                        writeString(key)
                        writeInt(if (value) 1 else 0)
                    }
                }
            }
            // These three values follow the map in a fixed order, which matches the three reads
            // after the map in the reading constructor; the constructor's !! on unit holds because
            // unit is non-null when written.
            writeInt(min)
            writeInt(max)
            writeString(unit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LengthFilter> {
        override fun createFromParcel(parcel: Parcel): LengthFilter {
            return LengthFilter(parcel)
        }

        override fun newArray(size: Int): Array<LengthFilter?> {
            return arrayOfNulls(size)
        }
    }
}
