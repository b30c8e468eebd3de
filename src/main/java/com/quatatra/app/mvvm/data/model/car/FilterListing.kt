/*
 * Holds a filter entry's id, active flag and order, and packs them into a Parcel as a string, a
 * 0/1 int and an int, in that order, so they can be rebuilt the same way.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

data class FilterListing(var id: String, var active : Boolean, var order : Int) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null id string makes the
     * !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterListing> {
        override fun createFromParcel(parcel: Parcel): FilterListing {
            return FilterListing(parcel)
        }

        override fun newArray(size: Int): Array<FilterListing?> {
            return arrayOfNulls(size)
        }
    }
}
