/*
 * Wraps a single nullable year, filled by Gson from the "min" key, so that it can be passed in an
 * Android Parcel.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ManufacturedYear(
    @SerializedName("min")
    var startYear: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * A 0 flag marks null; otherwise flag 1 comes before the year, so 2015 is written as 1, 2015
     * and read back as 2015.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (startYear == null) 0 else 1)
        startYear?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManufacturedYear> {
        override fun createFromParcel(parcel: Parcel): ManufacturedYear {
            return ManufacturedYear(parcel)
        }

        override fun newArray(size: Int): Array<ManufacturedYear?> {
            return arrayOfNulls(size)
        }
    }

}
