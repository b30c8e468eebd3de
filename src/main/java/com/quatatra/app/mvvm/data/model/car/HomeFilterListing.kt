/*
 * Pairs a brand object and a build-type object, filled by Gson from the "brands" and "buildTypes"
 * keys, and carries both through an Android Parcel.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeFilterListing(
    @SerializedName("brands")
    var brand: CarHomeBrands,
    @SerializedName("buildTypes")
    var buildType: CarHomeBuildType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CarHomeBrands.CREATOR.createFromParcel(parcel),
        CarHomeBuildType.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Each child writes itself with no null flag, and the Parcel constructor reads them back
     * through their creators in this same order, brand first; changing the order on one side only
     * would misread the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        brand.writeToParcel(parcel, flags)
        buildType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFilterListing> {
        override fun createFromParcel(parcel: Parcel): HomeFilterListing {
            return HomeFilterListing(parcel)
        }

        override fun newArray(size: Int): Array<HomeFilterListing?> {
            return arrayOfNulls(size)
        }
    }


}
