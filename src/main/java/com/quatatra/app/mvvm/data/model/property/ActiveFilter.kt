package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each nullable Boolean is parceled as a presence int followed, only when present, by a value int,
 * so null survives the round trip.
 */
data class ActiveFilter(
    @field:SerializedName("all")
    var all: Boolean?,

    @field:SerializedName("apartment")
    var apartment: Boolean?,

    @field:SerializedName("house")
    var house: Boolean?,

    @field:SerializedName("land")
    var land: Boolean?,

    @field:SerializedName("hostel")
    var hostel: Boolean?,

    @field:SerializedName("room")
    var room: Boolean?,

    @field:SerializedName("shop")
    var shop: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the argument order in createFromParcel; swapping two blocks
     * silently assigns values to the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (all == null) {
            out.writeInt(0) // Null indicator for `all`
        } else {
            out.writeInt(1) // Non-null indicator for `all`
            // True becomes 1 and false becomes 0; the reader treats any non-zero int as true.
            out.writeInt(if (all == true) 1 else 0) // Write non-null `all` value
        }
        if (apartment == null) {
            out.writeInt(0) // Null indicator for `apartment`
        } else {
            out.writeInt(1) // Non-null indicator for `apartment`
            out.writeInt(if (apartment == true) 1 else 0) // Write non-null `apartment` value
        }
        if (house == null) {
            out.writeInt(0) // Null indicator for `house`
        } else {
            out.writeInt(1) // Non-null indicator for `house`
            out.writeInt(if (house == true) 1 else 0) // Write non-null `house` value
        }
        if (land == null) {
            out.writeInt(0) // Null indicator for `land`
        } else {
            out.writeInt(1) // Non-null indicator for `land`
            out.writeInt(if (land == true) 1 else 0) // Write non-null `land` value
        }
        if (hostel == null) {
            out.writeInt(0) // Null indicator for `hostel`
        } else {
            out.writeInt(1) // Non-null indicator for `hostel`
            out.writeInt(if (hostel == true) 1 else 0) // Write non-null `hostel` value
        }
        if (room == null) {
            out.writeInt(0) // Null indicator for `room`
        } else {
            out.writeInt(1) // Non-null indicator for `room`
            out.writeInt(if (room == true) 1 else 0) // Write non-null `room` value
        }
        if (shop == null) {
            out.writeInt(0) // Null indicator for `shop`
        } else {
            out.writeInt(1) // Non-null indicator for `shop`
            out.writeInt(if (shop == true) 1 else 0) // Write non-null `shop` value
        }
    }


    /**
     * Each argument reads the presence int first and reads a second int only if it was non-zero,
     * mirroring writeToParcel; a null field costs one int, a set field two.
     */
    companion object CREATOR : Parcelable.Creator<ActiveFilter> {
        override fun createFromParcel(parcel: Parcel): ActiveFilter {
            // Kotlin evaluates arguments left to right, so the seven reads consume the parcel in
            // the all, apartment, house, land, hostel, room, shop order.
            return ActiveFilter(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

        }

        override fun newArray(size: Int): Array<ActiveFilter?> {
            return arrayOfNulls(size)
        }
    }
}
