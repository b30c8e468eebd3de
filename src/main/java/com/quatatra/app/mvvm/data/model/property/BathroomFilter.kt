/*
 * Holds a map of boolean flags and a list of Values entries under the JSON keys Gson reads, and
 * carries them through Android Parcels. Each field goes out as a 0/1 presence int, then its size
 * and contents. The parcel constructor reads them back in the same order, building each list entry
 * with Values.CREATOR, so it relies on Values.writeToParcel writing exactly what that creator
 * reads.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BathroomFilter(
    @SerializedName("active") var active: HashMap<String, Boolean>?,
    @SerializedName("values") var values: ArrayList<Values>?
) : Parcelable {
    /**
     * Reads the active map before the values list, as writeToParcel writes them, and presizes each
     * collection with the stored count.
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
            val creator = Values.CREATOR
            val size = parcel.readInt()
            ArrayList<Values>(size).also { it ->
                for (i in 0 until size) {
                    it += creator.createFromParcel(parcel)
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many Values to create; an
            // empty list writes 1, 0 and comes back as an empty list, not null.
            parcel.writeInt(values!!.size)
            for (item in values!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BathroomFilter> {
        override fun createFromParcel(parcel: Parcel): BathroomFilter {
            return BathroomFilter(parcel)
        }

        override fun newArray(size: Int): Array<BathroomFilter?> {
            return arrayOfNulls(size)
        }
    }
}
