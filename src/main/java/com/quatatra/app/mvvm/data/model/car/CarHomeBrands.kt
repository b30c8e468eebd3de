/*
 * Holds a list of brands with an active flag and an order value, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must stay in step: the count, then each brand, then active, then order.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarHomeBrands(
    @SerializedName("brands")
    var brands: List<Brands>,
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("order")
    var order: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many brands follow. For example, two
        // brands with active true and order 3 are written as 2, brand, brand, 1, 3.
        dest.writeInt(brands.size)
        for (b in brands) {
            b.writeToParcel(dest, flags)
        }
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarHomeBrands> = Creator()
    }

    class Creator : Parcelable.Creator<CarHomeBrands> {
        override fun createFromParcel(parcel: Parcel): CarHomeBrands {
            val length = parcel.readInt()
            val brandList = ArrayList<Brands>(length)
            for (i in 0..(length - 1)) {
                brandList.add(Brands.CREATOR.createFromParcel(parcel))
            }
            val activeInt = parcel.readInt()
            val order = parcel.readInt()
            return CarHomeBrands(brandList, activeInt != 0, order)
        }

        override fun newArray(size: Int) = arrayOfNulls<CarHomeBrands>(size)
    }
}
