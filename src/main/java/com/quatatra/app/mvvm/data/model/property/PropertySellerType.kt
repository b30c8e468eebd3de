/*
 * Models a seller type that Gson maps from JSON through the SerializedName keys, and that Android
 * can pass around as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the same six fields in the same order, or every later field is read into the wrong slot.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertySellerType(
    @SerializedName("id")
    var id: String,
    @SerializedName("nameMmZawgyi")
    var nameMm: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?, // nullable
    @SerializedName("order")
    var order: Int,
    @SerializedName("active")
    var active: Boolean
) : Parcelable {
    /**
     * The !! makes a null id or name throw here instead of building the object; only nameMmUnicode
     * may come back null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        nameMm = parcel.readString()!!,
        nameEn = parcel.readString()!!,
        nameMmUnicode = parcel.readString(),
        order = parcel.readInt(),
        active = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameMm)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeInt(order)
        // active is stored as 1 or 0, and the reading constructor treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertySellerType> {
            override fun createFromParcel(parcel: Parcel): PropertySellerType {
                return PropertySellerType(parcel)
            }

            override fun newArray(size: Int): Array<PropertySellerType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
