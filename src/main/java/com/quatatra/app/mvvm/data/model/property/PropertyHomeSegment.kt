/*
 * Holds one home segment's settings, filled by Gson through the serialized names, and lets it
 * travel inside a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order. Nullable Boolean and Int fields carry a presence int before their value, and filter
 * travels as JSON text.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

data class PropertyHomeSegment(
    @SerializedName("id") var id: String?,
    @SerializedName("active") var active: Boolean?,
    @SerializedName("description") var description: String?,
    @SerializedName("filter") var filter: JsonObject?,
    @SerializedName("showFilterInListing") var showFilter: Boolean?,
    @SerializedName("layout") var layout: Int,
    @SerializedName("layoutType") var layoutType: String,
    @SerializedName("nameEn") var nameEn: String?,
    @SerializedName("nameMmUnicode") var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi") var nameMmZawgyi: String?,
    @SerializedName("order") var order: Int?,
    @SerializedName("previewCount") var previewCount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable values are written as a presence flag and then the value: true gives 1,1, false
        // gives 1,0, and null gives a single 0.
        active?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        // filter is written as its JSON text; the reader parses it back to a JsonObject.
        parcel.writeString(filter?.toString())
        showFilter?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The non-null layout and previewCount are written bare, with no presence flag.
        parcel.writeInt(layout)
        parcel.writeString(layoutType)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(previewCount)
    }

    companion object CREATOR : Parcelable.Creator<PropertyHomeSegment> {
        override fun createFromParcel(parcel: Parcel): PropertyHomeSegment {
            // Arguments are read left to right in write order. A flag of 0 yields null and skips
            // the value read, so a null active uses one int while true uses two. layoutType was
            // written from a non-null property, so the !! holds for parcels made by writeToParcel.
            return PropertyHomeSegment(
                parcel.readString(), if(parcel.readInt() == 0) null else (parcel.readInt() != 0), parcel.readString(), parcel.readString()?.let {
                    // A null string gives a null filter, and any other string is parsed into a new
                    // JsonObject.
                    Gson().fromJson(it, JsonObject::class.java)
                },
                if(parcel.readInt() == 0) null else (parcel.readInt() != 0), parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                if(parcel.readInt() == 0) null else (parcel.readInt()), parcel.readInt()
            )
        }

        /**
         * Every slot of the returned array starts null.
         */
        override fun newArray(size: Int): Array<PropertyHomeSegment?> {
            return arrayOfNulls(size)
        }
    }
}
