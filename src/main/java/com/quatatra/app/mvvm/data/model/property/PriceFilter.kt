/*
 * Carries price filter settings keyed by string: per-key active flags, nested currencyCode and
 * jump maps, min and max limits, and an optional orderListing, filled by Gson and sent between
 * Android components as a Parcelable. Each nullable field is written as a 1/0 presence flag
 * followed, only when 1, by its contents, and each map as its size followed by its entries. The
 * Parcel constructor reads in exactly the write order (active, currencyCode, jump, max, min,
 * orderListing), so adding or reordering a field means changing both sides together.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceFilter(
    @SerializedName("active")
    var active: HashMap<String, Boolean>?,

    @SerializedName("currencyCode")
    var currencyCode: HashMap<String, HashMap<String,String>?>,

    @SerializedName("jump")
    var jump: HashMap<String, HashMap<String,Long>?>,

    @SerializedName("max")
    var max: HashMap<String, Long>?,

    @SerializedName("min")
    var min: HashMap<String, Long>?,

    @SerializedName("orderListing")
    var orderListing: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            HashMap<String, Boolean>().apply {
                repeat(parcel.readInt()) {
                    // A null key read back is replaced by a fallback key instead of throwing; if
                    // two keys collide, the later put wins.
                    put(parcel.readString() ?: "", parcel.readInt() != 0)
                }
            }
        } else null,
        HashMap<String, HashMap<String,String>?>().apply {
            repeat(parcel.readInt()) {
                val key = parcel.readString()
                // Example: {EUR=null} is written as size 1, EUR, 0, so this branch yields null and
                // no inner count is read.
                val value = if (parcel.readInt() != 0) {
                    HashMap<String,String>().apply {
                        repeat(parcel.readInt()) {
                            put(parcel.readString() ?: "", parcel.readString() ?: "")
                        }
                    }
                } else null
                put(key ?: "", value)
            }
        },
        HashMap<String, HashMap<String,Long>?>().apply {
            repeat(parcel.readInt()) {
                val key = parcel.readString()
                val value = if (parcel.readInt() != 0) {
                    HashMap<String,Long>().apply {
                        repeat(parcel.readInt()) {
                            put(parcel.readString() ?: "", parcel.readLong())
                        }
                    }
                } else null
                put(key ?: "", value)
            }
        },
        if (parcel.readInt() != 0) {
            HashMap<String, Long>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString() ?: "", parcel.readLong())
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            HashMap<String, Long>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString() ?: "", parcel.readLong())
                }
            }
        } else null,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active != null) 1 else 0)
        active?.let { value ->
            parcel.writeInt(value.size)
            value.forEach { (key, v) ->
                parcel.writeString(key)
                parcel.writeInt(if (v) 1 else 0)
            }
        }
        // No presence flag here, matching the constructor, which reads this size directly.
        parcel.writeInt(currencyCode.size)
        currencyCode.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(if (value != null) 1 else 0)
            if (value != null) {
                parcel.writeInt(value.size)
                value.forEach { (k, v) ->
                    parcel.writeString(k)
                    parcel.writeString(v)
                }
            }
        }
        parcel.writeInt(jump.size)
        jump.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(if (value != null) 1 else 0)
            if (value != null) {
                parcel.writeInt(value.size)
                value.forEach { (k, v) ->
                    parcel.writeString(k)
                    parcel.writeLong(v)
                }
            }
        }
        // max is written before min, the same order in which the constructor reads them.
        parcel.writeInt(if (max != null) 1 else 0)
        max?.let { value ->
            parcel.writeInt(value.size)
            value.forEach { (key, v) ->
                parcel.writeString(key)
                parcel.writeLong(v)
            }
        }
        parcel.writeInt(if (min != null) 1 else 0)
        min?.let { value ->
            parcel.writeInt(value.size)
            value.forEach { (key, v) ->
                parcel.writeString(key)
                parcel.writeLong(v)
            }
        }
        // The flag is written even when orderListing is 0, so the reader can tell 0 apart from
        // null.
        parcel.writeInt(if (orderListing != null) 1 else 0)
        if (orderListing != null) {
            parcel.writeInt(orderListing!!)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceFilter> {
        override fun createFromParcel(parcel: Parcel): PriceFilter {
            return PriceFilter(parcel)
        }

        override fun newArray(size: Int): Array<PriceFilter?> {
            return arrayOfNulls(size)
        }
    }
}
