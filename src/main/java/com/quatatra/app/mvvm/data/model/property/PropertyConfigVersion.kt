/*
 * Has the same response shape as PropertyConfig, but its payload is a VersionCode, read from JSON
 * by the Gson field names. It is parcelled in a fixed order: a status flag and value, the message,
 * then a payload flag and the VersionCode written by its own writeToParcel.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyConfigVersion(
        @field:SerializedName("status")
        var status: Int?,
        @field:SerializedName("message")
        var message: String?,
        @field:SerializedName("data")
        var data: VersionCode?
) : Parcelable {
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() != 0) VersionCode.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    /**
     * A null status writes only 0, while status 3 writes 1 then 3; the Parcel constructor reads
     * that flag to know whether a value follows, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val currentStatus = status
        if (currentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentStatus)
        }
        writeString(message)
        val currentData = data
        if (currentData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            currentData.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyConfigVersion> = object : Parcelable.Creator<PropertyConfigVersion> {
            override fun createFromParcel(source: Parcel): PropertyConfigVersion = PropertyConfigVersion(source)
            override fun newArray(size: Int): Array<PropertyConfigVersion?> = arrayOfNulls(size)
        }
    }
}
