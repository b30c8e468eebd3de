/*
 * Describes one region code entry, with an id, an active flag, an image URL, an order number and
 * three name strings, parsed by Gson and parcelable so Property can embed it in a list. Its Parcel
 * constructor and writeToParcel mirror each other field by field.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegionCodes(
    @SerializedName("id")
    var id: String?,
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("nameEn")
    var nameEn: String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String?,
    @SerializedName("order")
    var order: Int?
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Strings go straight through writeString, which accepts null, and readString returns the null
     * again. The Boolean and Int need an explicit presence flag because their nullable forms have
     * no direct Parcel write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(active?.let { 1 } ?: 0)
        // A Boolean is stored as an Int: active=false writes 1 then 0, active=true writes 1 then
        // 1, and null writes only 0.
        active?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(imageUrl)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        // For order=5 this writes 1 then 5, and for null it writes only 0, so the reader must
        // check the flag before reading the value.
        parcel.writeInt(order?.let { 1 } ?: 0)
        order?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Property's Parcel constructor calls this CREATOR once per list item, so each item's layout
     * must stay in step with writeToParcel above.
     */
    companion object CREATOR : Parcelable.Creator<RegionCodes> {
        override fun createFromParcel(parcel: Parcel): RegionCodes {
            return RegionCodes(parcel)
        }

        override fun newArray(size: Int): Array<RegionCodes?> {
            return arrayOfNulls(size)
        }
    }
}
