/*
 * Pairs an optional TypeValues with a flag saying whether the listing is for sale. It writes
 * itself to a Parcel in the order types-presence flag, types body, forSale, and reads back in that
 * same order.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

data class SaleAndRentValues(
    var types: TypeValues?,
    var forSale: Boolean
) : Parcelable {
    /**
     * The presence flag is read first. When it is 0, no TypeValues data follows, so the next int
     * is forSale.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TypeValues.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val types = this.types
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            types.writeToParcel(parcel, flags)
        }
        // forSale is written last, after any TypeValues body, as 1 or 0.
        parcel.writeInt(if (forSale) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleAndRentValues> {
        override fun createFromParcel(parcel: Parcel): SaleAndRentValues {
            return SaleAndRentValues(parcel)
        }

        override fun newArray(size: Int): Array<SaleAndRentValues?> {
            return arrayOfNulls(size)
        }
    }
}
