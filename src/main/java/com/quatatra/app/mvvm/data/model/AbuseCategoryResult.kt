package com.quatatra.app.mvvm.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The result of GET /report/config: the report reasons that the ad and user report dialogs list.
 */
data class AbuseCategoryResult(
    var abuseCategories: List<AbuseCategory>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(abuseCategories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbuseCategoryResult> {
        override fun createFromParcel(parcel: Parcel): AbuseCategoryResult {
            return AbuseCategoryResult(parcel.createTypedArrayList(AbuseCategory.CREATOR)!!)
        }

        override fun newArray(size: Int): Array<AbuseCategoryResult?> {
            return arrayOfNulls(size)
        }
    }
}
