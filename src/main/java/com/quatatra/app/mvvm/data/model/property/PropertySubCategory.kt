/*
 * Models a property subcategory that Gson maps from JSON and that Android can pass around as a
 * Parcelable. The parcel holds id, nameEn, nameMmZawgyi, nameMmUnicode, order and active in that
 * sequence. The reading constructor depends on that exact order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertySubCategory(
    @SerializedName("id")
    var id: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?, // nullable
    @SerializedName("order")
    var order: Int,
    @SerializedName("active")
    var active: Boolean
) : Parcelable {
    /**
     * Strings that are not nullable use !!, so a parcel carrying null in one of those slots throws
     * rather than producing a half-filled object.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        nameEn = parcel.readString()!!,
        nameMmZawgyi = parcel.readString()!!,
        nameMmUnicode = parcel.readString(),
        order = parcel.readInt(),
        active = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmZawgyi)
        parcel.writeString(nameMmUnicode)
        parcel.writeInt(order)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertySubCategory> {
            override fun createFromParcel(parcel: Parcel): PropertySubCategory {
                return PropertySubCategory(parcel)
            }

            override fun newArray(size: Int): Array<PropertySubCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
