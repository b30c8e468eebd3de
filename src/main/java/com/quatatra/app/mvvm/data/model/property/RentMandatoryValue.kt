/*
 * Wraps the list of apartment strings read from JSON and passes it through a Parcel as a string
 * list.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RentMandatoryValue(
    @SerializedName("apartment")
    var apartment: List<String>
) : Parcelable {
    /**
     * The double-bang (!!) throws if the parcel holds a null-list marker at this position, since
     * apartment cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(apartment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentMandatoryValue> {
        override fun createFromParcel(parcel: Parcel): RentMandatoryValue {
            return RentMandatoryValue(parcel)
        }

        override fun newArray(size: Int): Array<RentMandatoryValue?> {
            return arrayOfNulls(size)
        }
    }
}
