/*
 * Defines a Parcelable filter model holding a map of named boolean flags, an optional listing
 * order and a list of TypeValues. writeToParcel writes active, then orderListing, then values.
 * Each list element is written by TypeValues.writeToParcel and read back by TypeValues.CREATOR, so
 * the two classes' formats must stay in step. A mismatch in either one shifts every later read.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeFilter(
    @SerializedName("active")
    var active: HashMap<String, Boolean>?,

    @SerializedName("orderListing")
    var orderListing: Int?,

    @SerializedName("values")
    var values: ArrayList<TypeValues>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The map is written as its entry count followed by key/value pairs. For example,
            // {"a": true} becomes 1, 1, "a", 1 after the presence flag.
            out.writeInt(active!!.size)
            for ((key, value) in active!!) {
                out.writeString(key)
                out.writeInt((if (value) 1 else 0))
            }
        }
        if (orderListing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderListing!!)
        }
        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(values!!.size)
            // Elements are written back to back with no per-element flag. The list's element type
            // is non-null, so every element writes its own fields.
            for(value in values!!) {
                value.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TypeFilter> {
        override fun createFromParcel(parcel: Parcel): TypeFilter {
            var hashmap: HashMap<String, Boolean>? = null
            if ((parcel.readInt() == 0)) {
                hashmap = null
            } else {
                var size = parcel.readInt()
                hashmap = HashMap(size)
                for(i in 0 until size) {
                    // Keys come from non-null map keys, so a null read here throws a
                    // NullPointerException through !!.
                    hashmap.put(parcel.readString()!!, (parcel.readInt() != 0))
                }
            }
            val orderListingTemp: Int?
            if ((parcel.readInt() == 0)) {
                orderListingTemp = null
            } else {
                orderListingTemp = parcel.readInt()
            }
            var valuesTemp: ArrayList<TypeValues>? = null
            if ((parcel.readInt() == 0)) {
                valuesTemp = null
            } else {
                // A present but empty list writes a count of 0, so it reads back as an empty list
                // rather than null.
                var size = parcel.readInt()
                valuesTemp = ArrayList(size)
                for(i in 0..size - 1) {
                    // Each element is consumed by TypeValues' own reader. That reader must take
                    // exactly what its writer produced, or orderListing-independent data after it
                    // misaligns.
                    valuesTemp.add(TypeValues.CREATOR.createFromParcel(parcel))
                }
            }

            return TypeFilter(hashmap, orderListingTemp, valuesTemp)
        }

        override fun newArray(size: Int): Array<TypeFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeFilter> = Creator()
    }
}
