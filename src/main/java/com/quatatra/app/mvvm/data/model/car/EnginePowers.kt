/*
 * Holds an optional maximum and minimum engine power, mapped from JSON by Gson and made Parcelable
 * by writing each value as a flag plus value, max before min.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EnginePowers(
    @SerializedName("max")
    var max: Int?,
    @SerializedName("min")
    var min: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(max!!)
        }
        if (min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(min!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnginePowers> = Creator()
    }

    class Creator : Parcelable.Creator<EnginePowers> {
        override fun createFromParcel(parcel: Parcel): EnginePowers {
            // Each expression reads a value only after a non-zero flag. For example, max 150 and
            // min null are written as 1, 150, 0 and are read back the same way.
            return EnginePowers(
                if (parcel.readInt() == 0 ) null else parcel.readInt(),
                if (parcel.readInt() != 0 ) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EnginePowers>(size)
    }
}
