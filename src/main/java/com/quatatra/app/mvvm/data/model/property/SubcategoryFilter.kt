/*
 * Holds a subcategory filter whose active field maps string keys to on/off flags; Gson reads it,
 * and Android components pass it around as a Parcelable. writeToParcel and the Parcel constructor
 * share one layout: active, orderListing, then values, each led by 1 when set or 0 when null. A
 * change on one side must be mirrored on the other.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubcategoryFilter(
    @SerializedName("active")
    var active: HashMap<String, Boolean>?,
    @SerializedName("orderListing")
    var orderListing: Int?,
    @SerializedName("values")
    var values: ArrayList<Values>?
) : Parcelable {
    /**
     * Arguments evaluate left to right, keeping the reads in the order the fields were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            // keys are stored as read, a null key included
            HashMap<String?, Boolean>(size).apply {
                repeat(size) {
                    // For an empty map the size is 0 and nothing is added.
                    put(parcel.readString(), parcel.readInt() != 0)
                }
            } as HashMap<String, Boolean>
        },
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
            active?.let {
                // The size goes first so the reader knows how many pairs follow, e.g. two entries
                // write 2, key1, flag1, key2, flag2.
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

    companion object CREATOR : Parcelable.Creator<SubcategoryFilter> {
        override fun createFromParcel(parcel: Parcel) =
            SubcategoryFilter(parcel)

        override fun newArray(size: Int): Array<SubcategoryFilter?> =
            arrayOfNulls(size)
    }
}
