/*
 * Wraps a status, a message and an abuse-category result, and makes the whole object Parcelable by
 * writing and reading its fields in one fixed order.
 */
package com.quatatra.app.mvvm.data.model

import android.os.Parcel
import android.os.Parcelable

data class ResponseAbuseCategories(
    var status: Int,
    var message: String,
    var result: AbuseCategoryResult
) : Parcelable {

    /**
     * Must write in the same order that createFromParcel reads: status, message, then the nested
     * result's own fields; otherwise the reads fall out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseAbuseCategories> {
        override fun createFromParcel(parcel: Parcel): ResponseAbuseCategories {
            return ResponseAbuseCategories(
                parcel.readInt(),
                parcel.readString()!!,
                AbuseCategoryResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResponseAbuseCategories?> {
            return arrayOfNulls(size)
        }
    }
}
