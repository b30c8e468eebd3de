/*
 * Describes one room type: an id, English and two Myanmar names, a sort order, an active state,
 * how many people it holds, and whether it has a bathroom. The property nameMm takes its value
 * from the JSON key nameMmZawgyi. It is written to and read from a Parcel in one fixed field
 * order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomType(
    @SerializedName("id")
    var id: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameMmZawgyi")
    var nameMm: String,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("order")
    var order: Int,
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("numberOfPerson")
    var numberOfPerson: Int,
    @SerializedName("withBathroom")
    var withBathroom: Boolean
) : Parcelable {
    /**
     * The reads follow the exact order of writeToParcel. The first three strings use the
     * double-bang (!!) and throw if a null was stored there; only nameMmUnicode may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameMm)
        parcel.writeString(nameMmUnicode)
        parcel.writeInt(order)
        // Writing 1 or 0 here is matched by the `!= 0` test in the Parcel constructor.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(numberOfPerson)
        parcel.writeInt(if (withBathroom) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomType> {
        override fun createFromParcel(parcel: Parcel): RoomType {
            return RoomType(parcel)
        }

        override fun newArray(size: Int): Array<RoomType?> {
            return arrayOfNulls(size)
        }
    }
}
