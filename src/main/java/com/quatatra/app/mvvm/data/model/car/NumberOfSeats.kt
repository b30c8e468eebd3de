/*
 * Holds nullable max and min seat counts mapped from JSON and carries them across Android parcels,
 * each written as a presence flag then the value.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NumberOfSeats(
        @SerializedName("max")
        var max: Int?,
        @SerializedName("min")
        var min: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NumberOfSeats> {
        override fun createFromParcel(parcel: Parcel): NumberOfSeats {
            // Reads max then min, each as a flag and an optional Int, mirroring writeToParcel;
            // reordering either side shifts every later read.
            return NumberOfSeats(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<NumberOfSeats?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        max?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        min?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }
}
