/*
 * Holds one entry parsed by Gson, with an id, an active flag, an image URL, three name fields and
 * an order, and copies it into and out of an Android Parcel. writeToParcel and the Parcel
 * constructor must list the fields in the same order, since the Parcel stores only values.
 * Nullable Boolean and Int fields each carry a 0/1 presence flag ahead of the value.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeftOrRightHandDrives(
    @SerializedName("id")
    var id: String?,
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("nameEn")
    var nameEn: String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String?,
    @SerializedName("order")
    var order: Int?
) : Parcelable {
    /**
     * A nullable field is read as a presence int, then as its value only when that flag is
     * nonzero, so a null order takes one int from the Parcel and a set order takes two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (active == null) 0 else 1)
        active?.let { parcel.writeInt(if (it == true) 1 else 0) }
        parcel.writeString(imageUrl)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        parcel.writeInt(if (order == null) 0 else 1)
        order?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeftOrRightHandDrives> {
        override fun createFromParcel(parcel: Parcel): LeftOrRightHandDrives {
            return LeftOrRightHandDrives(parcel)
        }

        override fun newArray(size: Int): Array<LeftOrRightHandDrives?> {
            return arrayOfNulls(size)
        }
    }


}
