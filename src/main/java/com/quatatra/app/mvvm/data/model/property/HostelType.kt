/*
 * Holds one hostel type option parsed from JSON, including an active flag, and makes it parcelable
 * by writing and reading its six fields in a fixed order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HostelType(
    @SerializedName("id")
    var id: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameMmZawgyi")
    var nameMm: String,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("order")
    var order: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameMm)
        parcel.writeString(nameMmUnicode)
        // Parcel has no boolean write here, so active is stored as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HostelType> {
        /**
         * Reads mirror the write order; any nonzero int becomes true, and the first three strings
         * are asserted non-null with !!, so a null id or name throws while reading.
         */
        override fun createFromParcel(parcel: Parcel): HostelType {
            return HostelType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HostelType?> {
            return arrayOfNulls(size)
        }
    }
}
