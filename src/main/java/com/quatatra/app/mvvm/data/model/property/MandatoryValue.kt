/*
 * Wraps a single RentMandatoryValue under the JSON key "for-rent". Parceling adds no data of its
 * own: it passes straight to RentMandatoryValue, so this class's parcel bytes are exactly those of
 * the wrapped value, and reading hands the parcel to RentMandatoryValue.CREATOR.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MandatoryValue(
    @SerializedName("for-rent")
    var forRent: RentMandatoryValue
) : Parcelable {
    constructor(parcel: Parcel) : this(
        RentMandatoryValue.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        forRent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MandatoryValue> {
        override fun createFromParcel(parcel: Parcel): MandatoryValue {
            return MandatoryValue(parcel)
        }

        override fun newArray(size: Int): Array<MandatoryValue?> {
            return arrayOfNulls(size)
        }
    }
}
