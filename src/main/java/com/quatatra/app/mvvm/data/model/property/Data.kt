/*
 * Groups a filter, a property config, a region list, a version number and view data under the JSON
 * keys Gson reads, and carries them through Android Parcels. Each of the five fields is guarded by
 * a 0/1 presence int. Nested objects are written inline by their own writeToParcel and read back
 * by their CREATOR, so Data's parcel layout depends on each nested type reading exactly what it
 * wrote. The constructor must read the fields in the order filter, property, regions, version,
 * view.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("filter") var filter: Filter?,
    @SerializedName("property") var property: PropertyAdInsertConfig?,
    @SerializedName("regions") var regions: ArrayList<Regions>?,
    @SerializedName("version") var version: Int?,
    @SerializedName("view") var view: PropertyHomeData?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Consumes only the Filter's bytes, which leaves the parcel positioned at the property
            // presence flag.
            Filter.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            PropertyAdInsertConfig.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // After the stored count, the regions are read one at a time with this creator; a
            // count of 2 gives two createFromParcel calls.
            val creator = Regions.CREATOR
            val size = parcel.readInt()
            ArrayList<Regions>(size).also { it ->
                for (i in 0 until size) {
                    it += creator.createFromParcel(parcel)
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            PropertyHomeData.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filter!!.writeToParcel(parcel, flags)
        }
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            property!!.writeToParcel(parcel, flags)
        }
        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions!!.size)
            for (item in regions!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A version of 7 writes 1 then 7, while null writes only 0, so a missing version stays
        // distinct from zero.
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version!!)
        }
        if (view == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            view!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
