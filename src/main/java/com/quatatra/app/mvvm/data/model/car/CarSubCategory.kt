/*
 * Describes a car subcategory whose fields may each be null, mapped from JSON by Gson and written
 * to and read from an Android Parcel. Strings go through writeString. Each nullable Boolean or Int
 * is written as a presence flag, and the value follows only when it is present. createFromParcel
 * reads the same sequence in the same order.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSubCategory(
    @SerializedName("id")
    var id: String?,
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("defaultFilter")
    var defaultFilter: Boolean?,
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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null value writes a single 0, while false writes 1 and then 0, so the reader can tell
        // null apart from false.
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active!!) 1 else 0)
        }
        if (defaultFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (defaultFilter!!) 1 else 0)
        }
        dest.writeString(imageUrl)
        dest.writeString(nameEn)
        dest.writeString(nameMmUnicode)
        dest.writeString(nameMmZawgyi)
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSubCategory> = Creator()
    }

    class Creator : Parcelable.Creator<CarSubCategory> {
        override fun createFromParcel(parcel: Parcel): CarSubCategory {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the write
            // order. A value is read only after a non-zero flag, so the pair 1, 0 reads back as
            // false.
            return CarSubCategory(
                parcel.readString(),
                if (parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0 ) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CarSubCategory>(size)
    }
}
