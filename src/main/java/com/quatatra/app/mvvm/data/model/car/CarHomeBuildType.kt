/*
 * Holds a list of build types with an active flag and an order value, mapped from JSON by Gson and
 * carried between Android components as a Parcelable. The parcel layout is a count, the build
 * types back to back, active as 1 or 0, then order, and createFromParcel reads them in that same
 * order.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarHomeBuildType(
    @SerializedName("buildTypes")
    var buildTypes: List<BuildTypes>,
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("order")
    var order: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(buildTypes.size)
        for (b in buildTypes) {
            b.writeToParcel(dest, flags)
        }
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarHomeBuildType> = Creator()
    }

    class Creator : Parcelable.Creator<CarHomeBuildType> {
        override fun createFromParcel(parcel: Parcel): CarHomeBuildType {
            val length = parcel.readInt()
            val buildTypeList = ArrayList<BuildTypes>(length)
            // With a count of 0 the range 0..-1 is empty, so no build types are read and the
            // result holds an empty list.
            for (i in 0..(length - 1)) {
                buildTypeList.add(BuildTypes.CREATOR.createFromParcel(parcel))
            }
            val activeInt = parcel.readInt()
            val order = parcel.readInt()
            return CarHomeBuildType(buildTypeList,activeInt != 0, order)
        }

        override fun newArray(size: Int) = arrayOfNulls<CarHomeBuildType>(size)
    }
}
