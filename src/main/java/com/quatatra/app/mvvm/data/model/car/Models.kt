/*
 * Describes one car model entry mapped from JSON and moves it through Android parcels. Strings are
 * written directly, while the nullable Boolean and Int each get a presence flag first, and
 * createFromParcel reads the fields in exactly the order writeToParcel writes them.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Models(
        @SerializedName("id")
        var id: String?,
        @SerializedName("active")
        var active: Boolean?,
        @SerializedName("brandId")
        var brandId: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("order")
        var order: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Models> {
        override fun createFromParcel(parcel: Parcel): Models {
            return Models(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Models?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        active?.let {
            out.writeInt(1)
            // active=false is written as 1, 0: the flag saying a value follows, then false encoded
            // as 0.
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(brandId)
        out.writeString(name)
        order?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }
}
