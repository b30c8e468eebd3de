/*
 * Models a property type whose active flags and order values are maps keyed by string; Gson maps
 * it from JSON and Android can pass it around as a Parcelable. Each map goes into the parcel as
 * its size followed by key/value pairs. The private constructor reads that size first, so it knows
 * how many pairs to consume before moving on. Both sides must keep the field sequence id, active,
 * icon, nameEn, nameMm, nameMmUnicode, order identical.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class PropertyType(
    @SerializedName("id")
    var id: String,
    @SerializedName("active")
    var active: HashMap<String, Boolean>,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameMmZawgyi")
    var nameMm: String,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?, // nullable
    @SerializedName("order")
    var order: HashMap<String, Int>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        active = parcel.let { par ->
            val count = par.readInt()
            // Sized from the count just read; a count of 0 gives an empty map and reads no pairs.
            val m = HashMap<String, Boolean>(count)
            repeat(count) {
                m[par.readString()!!] = par.readInt() != 0
            }
            m
        },
        icon = parcel.readString()!!,
        nameEn = parcel.readString()!!,
        nameMm = parcel.readString()!!,
        nameMmUnicode = parcel.readString(),
        order = parcel.let { par ->
            val count = par.readInt()
            val m = HashMap<String, Int>(count)
            repeat(count) {
                m[par.readString()!!] = par.readInt()
            }
            m
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The size is written first, so {k1=true, k2=false} becomes 2, k1, 1, k2, 0. HashMap
        // iteration order is unspecified, but that is harmless because each value directly follows
        // its own key.
        parcel.writeInt(active.size)
        active.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(if (it.value) 1 else 0)
        }
        parcel.writeString(icon)
        parcel.writeString(nameEn)
        parcel.writeString(nameMm)
        parcel.writeString(nameMmUnicode)
        parcel.writeInt(order.size)
        order.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyType> {
            override fun createFromParcel(parcel: Parcel): PropertyType {
                return PropertyType(parcel)
            }

            override fun newArray(size: Int): Array<PropertyType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
