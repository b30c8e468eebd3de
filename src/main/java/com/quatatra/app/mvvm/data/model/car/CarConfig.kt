/*
 * Wraps the car configuration found under the JSON key data and writes it to a Parcel, with a
 * presence flag ahead of the nested CarData.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quatatra.app.data.model.BaseModelKT

data class CarConfig (
    @SerializedName("data")
    var data: CarData?
): BaseModelKT(){
    // The data is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CarData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null payload writes only 0 and the constructor then skips CarData; otherwise 1
        // precedes CarData's own fields.
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field Android looks
     * up when recreating it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CarConfig> {
        override fun createFromParcel(parcel: Parcel): CarConfig {
            return CarConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarConfig?> {
            return arrayOfNulls(size)
        }
    }
}
