/*
 * Pairs a map of boolean flags with a list of Values entries, read from JSON by Gson and sent
 * through Android Parcels. writeToParcel emits each field as a 0/1 presence int, then a count and
 * the elements, and the parcel constructor consumes them in the same order. List elements are
 * handed to Values.CREATOR and Values.writeToParcel, so both sides must change together.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BedroomFilter(
    @SerializedName("active") var active: HashMap<String, Boolean>?,
    @SerializedName("values") var values: ArrayList<Values>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            HashMap<String, Boolean>(size).also { it ->
                for (i in 0 until size) {
                    // The !! assumes each written key was non-null, which the map's non-null
                    // String key type ensures on the writing side.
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
            // For example, {"a": false, "b": true} writes 1, 2, then "a", 0, "b", 1 in the map's
            // iteration order; that order does not matter because each value travels with its key.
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
            parcel.writeInt(values!!.size)
            for (item in values!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BedroomFilter> {
        override fun createFromParcel(parcel: Parcel): BedroomFilter {
            return BedroomFilter(parcel)
        }

        override fun newArray(size: Int): Array<BedroomFilter?> {
            return arrayOfNulls(size)
        }
    }
}
