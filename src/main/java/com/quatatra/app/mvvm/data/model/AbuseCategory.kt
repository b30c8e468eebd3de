/*
 * Holds one report reason with its id, its type and three descriptions. It crosses component
 * boundaries as a Parcel through the hand-written writeToParcel and CREATOR.
 */
package com.quatatra.app.mvvm.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One report reason; type is Conts.ReportAdOrUser.REPORT_AD_TYPE or REPORT_USER_TYPE.
 */
data class AbuseCategory(
    var objectId: String?,
    var type: String?,
    var descriptionEn: String?,
    var descriptionMm: String?,
    var descriptionMmUnicode: String?
) : Parcelable {

    /**
     * Writes the five fields in constructor order; createFromParcel reads them back in the same
     * order, so reordering either side swaps values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(type)
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionMm)
        parcel.writeString(descriptionMmUnicode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it becomes the static field that Parcel lookups and AbuseCategoryResult's
     * createTypedArrayList use.
     */
    companion object CREATOR : Parcelable.Creator<AbuseCategory> {
        override fun createFromParcel(parcel: Parcel): AbuseCategory {
            return AbuseCategory(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AbuseCategory?> {
            return arrayOfNulls(size)
        }
    }
}
