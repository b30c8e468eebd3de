/*
 * Holds a non-null min/max range and an active flag for Gson and Parcel transport, written as
 * three ints with no presence flags.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BedroomBathroom(
    @SerializedName("min") var min: Int,
    @SerializedName("max") var max: Int,
    @SerializedName("active") var active: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
        // The boolean travels as 1 or 0, and the constructor reads any nonzero int as true; the
        // min, max, active order must match the constructor's reads.
        parcel.writeInt(if (active) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BedroomBathroom> {
        override fun createFromParcel(parcel: Parcel): BedroomBathroom {
            return BedroomBathroom(parcel)
        }

        override fun newArray(size: Int): Array<BedroomBathroom?> {
            return arrayOfNulls(size)
        }
    }
}
