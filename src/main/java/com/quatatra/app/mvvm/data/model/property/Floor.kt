/*
 * Holds one floor option parsed from JSON and makes it parcelable by writing its five fields in
 * order and reading them back in that same order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Floor(
    @SerializedName("id")
    var id: Int,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameMmZawgyi")
    var nameMm: String,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("order")
    var order: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameMm)
        // The Unicode name may be null; writeString stores that null and readString returns it.
        parcel.writeString(nameMmUnicode)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Floor> {
        /**
         * The two name reads use !!, so a null string in their position throws a
         * NullPointerException instead of building a Floor.
         */
        override fun createFromParcel(parcel: Parcel): Floor {
            return Floor(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Floor?> {
            return arrayOfNulls(size)
        }
    }
}
