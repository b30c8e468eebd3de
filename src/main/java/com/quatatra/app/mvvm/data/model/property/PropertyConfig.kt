/*
 * Holds a response made of a nullable status, a message and a Data payload, read from JSON by the
 * Gson field names and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order: a presence flag then the status, the message, then a
 * presence flag then the nested Data.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyConfig(
        @field:SerializedName("status")
        var status: Int?,
        @field:SerializedName("message")
        var message: String?,
        @field:SerializedName("data")
        var data: Data?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag is read just before the value it guards;
     * a 0 flag gives null and reads nothing more for that field.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() != 0) Data.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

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
        val CREATOR: Parcelable.Creator<PropertyConfig> = object : Parcelable.Creator<PropertyConfig> {
            override fun createFromParcel(source: Parcel): PropertyConfig = PropertyConfig(source)
            override fun newArray(size: Int): Array<PropertyConfig?> = arrayOfNulls(size)
        }
    }
}
