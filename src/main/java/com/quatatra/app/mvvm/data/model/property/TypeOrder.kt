/*
 * Defines a Parcelable holder of two optional ints that Gson binds to "for-rent" and "for-sale".
 * Each int is written as a presence flag followed by its value, and Creator reads them back in the
 * same order. CREATOR is exposed as a static field for Android.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeOrder(
    @SerializedName("for-rent")
    var forRent: Int?,

    @SerializedName("for-sale")
    var forSale: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (forRent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The presence flag, not the value, separates zero from null. A forRent of 0 is
            // written as 1, 0, while null is written as 0 alone.
            out.writeInt(forRent!!.toInt())
        }

        if (forSale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(forSale!!.toInt())
        }
    }

    class Creator : Parcelable.Creator<TypeOrder> {
        override fun createFromParcel(parcel: Parcel): TypeOrder {
            val forRentTemp: Int?
            if (parcel.readInt() == 0) {
                forRentTemp = null
            } else {
                // The value int is read only when the presence flag is nonzero, which keeps
                // forSale's flag aligned.
                forRentTemp = parcel.readInt()
            }

            val forSaleTemp: Int?
            if (parcel.readInt() == 0) {
                forSaleTemp = null
            } else {
                forSaleTemp = parcel.readInt()
            }
            return TypeOrder(forRentTemp, forSaleTemp)
        }

        override fun newArray(size: Int): Array<TypeOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeOrder> = Creator()
    }

}
