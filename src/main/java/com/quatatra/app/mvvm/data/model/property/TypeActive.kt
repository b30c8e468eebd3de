/*
 * Defines a Parcelable model with two optional booleans that Gson fills from the "for-rent" and
 * "for-sale" keys. writeToParcel writes each value as a presence int followed by a 0/1 int.
 * Creator.createFromParcel reads those ints back in the same order. CREATOR exposes the creator to
 * Android as a static field.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcelable holder of two optional flags; the SerializedName names are the keys the values are bound to, so
 * renaming a property keeps its key.
 */
data class TypeActive(
    @SerializedName("for-rent")
    var forRent: Boolean?,

    @SerializedName("for-sale")
    var forSale: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single Byte is reused for both flags and widened to Int before writing. Each boolean
        // therefore takes a full int slot: false is written as 1 then 0.
        var booleanTemp: Byte

        if (forRent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            booleanTemp = if (forRent!!) {
                1
            } else {
                0
            }
            out.writeInt(booleanTemp.toInt())
        }

        if (forSale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            booleanTemp = if (forSale!!) {
                1
            } else {
                0
            }
            out.writeInt(booleanTemp.toInt())
        }
    }

    class Creator : Parcelable.Creator<TypeActive> {
        /**
         * Reads must follow the write order: forRent presence, forRent value, forSale presence,
         * forSale value. Any nonzero value reads as true, so the ints 1, 1, 0 give forRent = true
         * and forSale = null.
         */
        override fun createFromParcel(parcel: Parcel): TypeActive {
            val forRentTemp: Boolean?
            if (parcel.readInt() == 0) {
                forRentTemp = null
            } else {
                forRentTemp = parcel.readInt() != 0
            }

            val forSaleTemp: Boolean?
            if (parcel.readInt() == 0) {
                forSaleTemp = null
            } else {
                forSaleTemp = parcel.readInt() != 0
            }
            return TypeActive(forRentTemp, forSaleTemp)
        }

        override fun newArray(size: Int): Array<TypeActive?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeActive> = Creator()
    }


}
