/*
 * Holds one township as a Gson model and Parcelable: four nullable strings (id and three names),
 * then order and extra. The strings are written first, then order as a flag plus value, then extra
 * as 1 or 0. The Parcel constructor reads them in that same order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Townships(
    @SerializedName("id")
    var id: String?,
    @SerializedName("nameEn")
    var nameEn: String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String?,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("extra")
    var extra: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        // 0 when absent, else 1 followed by the value
        parcel.writeInt(if (order != null) {
            parcel.writeInt(1)
            order!!
        } else 0)
        parcel.writeInt(if (extra) 1 else 0)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Townships> {
        override fun createFromParcel(parcel: Parcel) =
            Townships(parcel)

        override fun newArray(size: Int): Array<Townships?> = arrayOfNulls(size)
    }
}
