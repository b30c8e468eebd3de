/*
 * Holds nullable max and min mileage bounds mapped from JSON and passes them through Android
 * parcels, writing each as a presence flag plus value.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Mileage(
        @SerializedName("max")
        var max: Int?,
        @SerializedName("min")
        var min: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Mileage> {
        override fun createFromParcel(parcel: Parcel): Mileage {
            return Mileage(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Mileage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Order must match createFromParcel: for max null and min 5 the parcel holds 0, 1, 5, and
        // a 0 flag means no value follows.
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
