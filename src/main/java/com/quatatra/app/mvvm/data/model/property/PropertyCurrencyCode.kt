/*
 * Describes a currency entry with an id, English and Myanmar names, a sort order and two
 * string-to-boolean maps, read from JSON by the Gson field names and passed as a Parcelable.
 * writeToParcel and the Parcel constructor mirror each other field by field. Each map is sent as a
 * presence flag, a size, then key and 0/1 value pairs. The companion object itself serves as the
 * CREATOR.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyCurrencyCode(
    @field:SerializedName("id") var id: String,
    @field:SerializedName("active") var active: HashMap<String, Boolean>?,
    @field:SerializedName("default") var default: HashMap<String, Boolean>?,
    @field:SerializedName("nameEn") var nameEn: String,
    @field:SerializedName("nameMmZawgyi") var nameMm: String,
    @field:SerializedName("nameMmUnicode") var nameMmUnicode: String?,
    @field:SerializedName("order") var order: Int
) : Parcelable {
    /**
     * Values are read in write order, and the !! calls expect non-null strings in the slots where
     * writeToParcel writes id, nameEn, nameMm and the map keys.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HashMap<String, Boolean>().apply {
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readString()!!, parcel.readInt() != 0)
            }
        },
        if (parcel.readInt() == 0) null else HashMap<String, Boolean>().apply {
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readString()!!, parcel.readInt() != 0)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, active = {"x": true} writes 1, 1, "x", 1. A null map writes just 0, and an
        // empty map writes 1, 0, so it reads back as an empty map rather than null.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active!!.size)
            active!!.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(default!!.size)
            default!!.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        parcel.writeString(nameEn)
        parcel.writeString(nameMm)
        parcel.writeString(nameMmUnicode)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PropertyCurrencyCode> {
        override fun createFromParcel(parcel: Parcel): PropertyCurrencyCode = PropertyCurrencyCode(parcel)
        override fun newArray(size: Int): Array<PropertyCurrencyCode?> = arrayOfNulls(size)
    }
}
