/*
 * Holds one build type that Gson fills from JSON through the serialized names, and passes it
 * between Android components as a Parcelable. The secondary constructor must read values in the
 * same order writeToParcel writes them, since Kotlin evaluates its arguments left to right and the
 * Parcel has no field names. The nullable active and order values are each preceded by a 0 or 1
 * presence flag.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuildTypes(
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
):Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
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
        // The local copy allows a smart cast of the mutable property; true is written as 1, 1 and
        // null as 0 alone.
        val active = active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        // The four strings need no presence flag because Parcel string writing records null
        // itself; their order must match the four readString calls.
        parcel.writeString(imageUrl)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        val order = order
        // For order 3 the Parcel gets 1 then 3, while 0 gets 1 then 0, so zero and null stay
        // distinct after reading.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildTypes> {
            override fun createFromParcel(parcel: Parcel): BuildTypes {
                return BuildTypes(parcel)
            }

            override fun newArray(size: Int): Array<BuildTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

}
