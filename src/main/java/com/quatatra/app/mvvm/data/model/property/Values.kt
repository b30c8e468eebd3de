/*
 * Holds one option value with its ids, an equality number, min/max bounds, three name variants, an
 * order and flags, filled from JSON by Gson through the serialized names and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, because the parcel stores no field names. Each nullable number or flag is preceded
 * by an int presence marker.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("id") var id: String?,
    @SerializedName("index") var index: String?,
    @SerializedName("equal") var equal: Int,
    @SerializedName("min") var min: Int?,
    @SerializedName("max") var max: Int?,
    @SerializedName("nameEn") var nameEn: String?,
    @SerializedName("nameMmUnicode") var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi") var nameMmZawgyi: String?,
    @SerializedName("order") var order: Int?,
    @SerializedName("active") var active: Boolean,
    @SerializedName("withBathroom") var withBathroom: Boolean?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each immediately invoked lambda
     * reads the marker first and reads the value only when the marker is nonzero, so a null
     * consumes just one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        { if (parcel.readInt() == 0) null else parcel.readInt() }(),
        { if (parcel.readInt() == 0) null else parcel.readInt() }(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        { if (parcel.readInt() == 0) null else parcel.readInt() }(),
        parcel.readInt() != 0,
        { if (parcel.readInt() == 0) null else parcel.readInt() != 0 }()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(index)
        out.writeInt(equal)
        // For example, min = 5 writes 1 then 5, while a null min writes only 0.
        if (min == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(min!!) }
        if (max == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(max!!) }
        out.writeString(nameEn)
        out.writeString(nameMmUnicode)
        out.writeString(nameMmZawgyi)
        if (order == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(order!!) }
        out.writeInt(if (active) 1 else 0)
        // A false withBathroom writes 1 then 0, so it stays distinct from null, which writes a
        // single 0.
        if (withBathroom == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (withBathroom!!) 1 else 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Values> {
        override fun createFromParcel(parcel: Parcel) = Values(parcel)
        override fun newArray(size: Int): Array<Values?> = arrayOfNulls(size)
    }
}
