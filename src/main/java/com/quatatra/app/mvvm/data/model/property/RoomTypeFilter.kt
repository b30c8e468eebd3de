/*
 * Holds the room-type filter state: a map from key to an on/off flag, plus a list of Values
 * entries. Both collections are nullable. Each is written as a 0/1 presence flag, then a count,
 * then its entries, and the Parcel constructor reads them back in that same order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomTypeFilter(
    @SerializedName("active")
    var active: HashMap<String,Boolean>?,
    @SerializedName("values")
    var values: ArrayList<Values>?
) : Parcelable {
    // Each nullable collection is preceded by a 0/1 presence flag and its size.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // For example, a map of {"a"=true, "b"=false} is written as 1, 2, "a", 1, "b", 0. Here
            // the 2 is read as the size.
            val size = parcel.readInt()
            // readString returns String?, so the map is first built with nullable keys and then
            // cast to the declared map type.
            HashMap<String?, Boolean>(size).apply {
                repeat(size) { put(parcel.readString(), parcel.readInt() != 0) }
            } as HashMap<String, Boolean>
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Values>(size).apply {
                // Each entry is rebuilt with Values.CREATOR, one after another, in the order the
                // writer emitted them.
                repeat(size) { add(Values.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val active = this.active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active.size)
            // The iteration order of a HashMap is not fixed. That does not matter here, because
            // the reader puts each key/flag pair back into a new map.
            for ((key, value) in active) {
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        val values = this.values
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes first so the reader knows how many Values records follow.
            parcel.writeInt(values.size)
            for (value in values) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomTypeFilter> {
        override fun createFromParcel(parcel: Parcel): RoomTypeFilter {
            return RoomTypeFilter(parcel)
        }

        override fun newArray(size: Int): Array<RoomTypeFilter?> {
            return arrayOfNulls(size)
        }
    }
}
