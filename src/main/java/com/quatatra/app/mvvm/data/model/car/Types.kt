/*
 * Holds a car type record whose fields Gson fills by their serialized names, and lets that record
 * be passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Each nullable Boolean or Int is written as a presence flag followed by its
 * value, while strings go straight through writeString.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Types(
    @SerializedName("id") var id: String?,
    @SerializedName("active") var active: Boolean?,
    @SerializedName("defaultFilter") var defaultFilter: Boolean?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("nameEn") var nameEn: String?,
    @SerializedName("nameMmUnicode") var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi") var nameMmZawgyi: String?,
    @SerializedName("order") var order: Int?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A presence flag of 0 means null; otherwise 1 is written, then the value as 1 or 0. For
        // example, active = false writes 1, 0 and reads back as false, not null.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if ((active as Boolean)) 1 else 0)
        }
        if (defaultFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if ((defaultFilter as Boolean)) 1 else 0)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        // order = 5 writes 1, 5, while null writes only 0, so the reader must test the flag before
        // reading a second int.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((order as Int))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any mismatch shifts
     * every later read.
     */
    class Creator : Parcelable.Creator<Types> {
        override fun createFromParcel(parcel: Parcel): Types {
            // Nullable values are preceded by a presence flag (0 = null)
            return Types(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Types?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Types> = Creator()
    }
}
