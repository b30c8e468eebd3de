/*
 * Holds a sort-by filter that uses the same Gson names and Parcel layout as the other filter
 * models, except that active is a single nullable Boolean. Each field is written as a presence
 * int, 0 for null or 1 for set, followed by the value when set. The Parcel constructor reads the
 * fields back in the same order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortByFilter(
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("orderListing")
    var orderListing: Int?,
    @SerializedName("values")
    var values: ArrayList<Values>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<Values>().apply { repeat(parcel.readInt()) { add(Values.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A set active takes two ints, so true writes 1, 1 and false writes 1, 0; null writes
            // a single 0.
            parcel.writeInt(if (active!!) 1 else 0)
        }

        if (orderListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderListing!!)
        }

        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            values?.let { l ->
                parcel.writeInt(l.size)
                l.forEach { i -> i.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SortByFilter> {
        override fun createFromParcel(parcel: Parcel) =
            SortByFilter(parcel)

        override fun newArray(size: Int): Array<SortByFilter?> =
            arrayOfNulls(size)
    }
}
