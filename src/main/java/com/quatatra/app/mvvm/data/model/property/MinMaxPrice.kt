/*
 * Holds an active flag and two string-keyed maps of doubles for minimum and maximum prices, filled
 * from JSON by Gson and passed between Android components as a Parcelable. writeToParcel lays out
 * the flag and then each map as a count followed by its pairs, and the Parcel constructor reads
 * the same values in the same order, so the two sides must change together.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinMaxPrice(
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("min")
    var min: HashMap<String, Double>,
    @SerializedName("max")
    var max: HashMap<String, Double>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        HashMap<String, Double>().apply {
            // The count is written before the pairs, so repeat runs once per pair; an empty map
            // writes 0 and comes back empty.
            val size = parcel.readInt()
            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readDouble()
                // The !! relies on writeToParcel only writing keys from a map typed with non-null
                // String keys.
                put(key!!, value)
            }
        },
        HashMap<String, Double>().apply {
            val size = parcel.readInt()
            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readDouble()
                put(key!!, value)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        // For min = {USD=100.0} this writes 1, then USD, then 100.0, which the constructor
        // consumes as int, string, double.
        parcel.writeInt(min.size)
        for (entry in min.entries) {
            parcel.writeString(entry.key)
            parcel.writeDouble(entry.value)
        }
        parcel.writeInt(max.size)
        for (entry in max.entries) {
            parcel.writeString(entry.key)
            parcel.writeDouble(entry.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinMaxPrice> {
        override fun createFromParcel(parcel: Parcel): MinMaxPrice {
            return MinMaxPrice(parcel)
        }

        override fun newArray(size: Int): Array<MinMaxPrice?> {
            return arrayOfNulls(size)
        }
    }
}
