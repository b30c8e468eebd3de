/*
 * Holds a seller-type filter that Gson fills from the serialized names and that Android components
 * pass around as a Parcelable. writeToParcel writes active, orderListing and values in that order.
 * Each field starts with a presence int: 0 for null, or 1 followed by the value. The Parcel
 * constructor reads the same sequence back, so both sides must change together.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerTypeFilter(
    @SerializedName("active")
    var active: HashMap<String, Boolean>?,
    @SerializedName("orderListing")
    var orderListing: Int?,
    @SerializedName("values")
    var values: ArrayList<Values>?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads happen in write order; a
     * nonzero flag means a value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            // keys are stored as read, a null key included
            HashMap<String?, Boolean>(size).apply {
                repeat(size) {
                    // Each entry is a key string then 1 or 0, so {"a": true} is written as flag 1,
                    // size 1, "a", 1.
                    put(parcel.readString(), parcel.readInt() != 0)
                }
            } as HashMap<String, Boolean>
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Each element is rebuilt through Values.CREATOR, starting right after the size int.
            ArrayList<Values>().apply { repeat(parcel.readInt()) { add(Values.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            active?.let {
                parcel.writeInt(it.size)
                it.forEach { entry ->
                    parcel.writeString(entry.key)
                    parcel.writeInt(if (entry.value) 1 else 0)
                }
            }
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

    companion object CREATOR : Parcelable.Creator<SellerTypeFilter> {
        override fun createFromParcel(parcel: Parcel) =
            SellerTypeFilter(parcel)

        override fun newArray(size: Int): Array<SellerTypeFilter?> =
            arrayOfNulls(size)
    }
}
