/*
 * Holds nullable rent and sell price ranges mapped from JSON and passes them through Android
 * parcels. Each Long field is stored as an Int presence flag, followed by the Long only when
 * present, in the fixed order rentMax, rentMin, sellMax, sellMin.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("rentMax")
        var rentMax: Long?,
        @SerializedName("rentMin")
        var rentMin: Long?,
        @SerializedName("sellMax")
        var sellMax: Long?,
        @SerializedName("sellMin")
        var sellMin: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // The flag is read as an Int and the value as a Long, matching the writeInt and
            // writeLong pair used for each field.
            return Price(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // A null rentMax writes only the single 0 flag, so the flag for rentMin comes straight
        // after.
        rentMax?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        rentMin?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        sellMax?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        sellMin?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
    }
}
