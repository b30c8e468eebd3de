/*
 * Holds one region, with its names in three forms, a sort order, its townships and one selected
 * township, and carries it between Android components as a Parcel. The JSON names come from the
 * Gson annotations. writeToParcel and the Parcel constructor have to agree on the exact field
 * order: four strings, then order, then the township list, then the selected township. Each
 * nullable non-string value is preceded by a 0/1 presence flag. The companion CREATOR is what the
 * platform calls to rebuild a Regions from a Parcel.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Regions(
    @SerializedName("id")
    var id: String?,
    @SerializedName("nameEn")
    var nameEn: String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String?,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("townships")
    var townships: List<Townships>?,
    var selectedTownship: Townships?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is read only when the flag was 1. For example, two townships are written as
            // 1, 2, followed by two township records.
            val size = parcel.readInt()
            ArrayList<Townships>(size).apply {
                // Each element is read with Townships.CREATOR, in the same order the loop in
                // writeToParcel wrote them.
                repeat(size) { add(Townships.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else Townships.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        // The property is copied to a local val because a mutable property cannot be smart-cast to
        // non-null.
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        val townships = this.townships
        if (townships == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the constructor knows how many township
            // records to read back.
            parcel.writeInt(townships.size)
            for (township in townships) {
                township.writeToParcel(parcel, flags)
            }
        }
        val selectedTownship = this.selectedTownship
        if (selectedTownship == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The township's own fields follow directly after the flag, with no size prefix,
            // matching the single createFromParcel call on the read side.
            selectedTownship.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Regions> {
        override fun createFromParcel(parcel: Parcel): Regions {
            return Regions(parcel)
        }

        override fun newArray(size: Int): Array<Regions?> {
            return arrayOfNulls(size)
        }
    }
}
