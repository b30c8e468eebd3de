/*
 * Wraps an optional version number for Gson and Parcelable use, storing it as a presence marker
 * plus a value so that null survives the round trip.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VersionCode(
    @SerializedName("version") var version: Int?
) : Parcelable {
    /**
     * Reads the marker, then reads the version only if the marker is nonzero, matching
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        { if (parcel.readInt() == 0) null else parcel.readInt() }()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a presence flag of 1 followed by the value, or a single 0 when absent
        out.writeInt(version?.apply { out.writeInt(1) } ?: 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VersionCode> {
        override fun createFromParcel(parcel: Parcel) = VersionCode(parcel)
        override fun newArray(size: Int): Array<VersionCode?> = arrayOfNulls(size)
    }
}
