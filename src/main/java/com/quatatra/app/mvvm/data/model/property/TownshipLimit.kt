/*
 * Holds a township choice limit from the maxChoice JSON field and parcels it as a single int,
 * which the Parcel constructor reads straight back.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TownshipLimit(
    @SerializedName("maxChoice")
    var maxChoice: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // maxChoice is a non-null Int, so no presence flag is written ahead of it.
        parcel.writeInt(maxChoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TownshipLimit> {
        override fun createFromParcel(parcel: Parcel): TownshipLimit {
            return TownshipLimit(parcel)
        }

        override fun newArray(size: Int): Array<TownshipLimit?> {
            return arrayOfNulls(size)
        }
    }
}
