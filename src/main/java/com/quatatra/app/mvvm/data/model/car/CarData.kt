/*
 * Carries the car configuration content: a brand list, filter, property and header view sections,
 * and a version code. Every field is nullable, so writeToParcel puts a 0 or 1 flag before each one
 * and the secondary constructor checks that flag before reading the value. Nested sections are
 * written by their own writeToParcel and read back through their CREATOR, so the field order here,
 * the constructor's argument order and the nested types' own layouts must all agree.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarData(
        @SerializedName("brands")
        var brands: List<Brands>?,
        @SerializedName("filter")
        var filter: Filter?,
        @SerializedName("property")
        var property: Property?,
        @SerializedName("view")
        var headerView: View?,
        @SerializedName("versionCode")
        var versionCode: Int?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Brands.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Filter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Property.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else View.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The brand list gets two ints before its items, the presence flag and then the count; two
        // brands write 1, 2 and then each brand's fields in turn.
        val brands = brands
        if (brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands.size)
            for (brand in brands) {
                brand.writeToParcel(parcel, flags)
            }
        }
        val filter = filter
        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filter.writeToParcel(parcel, flags)
        }
        val property = property
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }
        // The headerView property maps to the JSON key view and is read back with View's CREATOR,
        // so its slot must stay fourth.
        val headerView = headerView
        if (headerView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerView.writeToParcel(parcel, flags)
        }
        // The version code is written last, and 0 is stored as 1 then 0, unlike null, which is a
        // single 0.
        val versionCode = versionCode
        if (versionCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(versionCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarData> {
            override fun createFromParcel(parcel: Parcel): CarData {
                return CarData(parcel)
            }

            override fun newArray(size: Int): Array<CarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
