/*
 * Holds one listing entry parsed by Gson: an id, an active flag, a description, a raw JSON filter,
 * three name fields, a list of Models, an order and a count. It flattens these into an Android
 * Parcel and back. writeToParcel and the Parcel constructor must walk the fields in the same
 * order, because a Parcel stores only values, not field names. Nullable Boolean and Int fields are
 * preceded by a 0/1 presence flag, and the models list is preceded by its length.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

data class HomeUserListing(
    @SerializedName("id")
    var id: String?,
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("filter")
    var filter: JsonObject?,
    @SerializedName("nameEn")
    var nameEn: String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String?,
    @SerializedName("models")
    var models: List<Models>,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("previewUsersCount")
    var previewAdsCount: Int
) : Parcelable {
    /**
     * Each argument does its own Parcel read, and Kotlin evaluates arguments left to right, so
     * these reads line up one for one with the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<Models>(count).apply {
                repeat(count) {
                    add(Models.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, active = false writes 1 then 0, and the reader sees flag 1, reads 0 and
        // yields false; null writes only the 0 flag.
        parcel.writeInt(if (active == null) 0 else 1)
        active?.let { parcel.writeInt(if (it == true) 1 else 0) }
        parcel.writeString(description)
        // filter is written as its JSON text; the reader parses it back to a JsonObject.
        parcel.writeString(filter?.toString())
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        parcel.writeInt(models.size)
        models.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (order == null) 0 else 1)
        order?.let { parcel.writeInt(it) }
        parcel.writeInt(previewAdsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeUserListing> {
        override fun createFromParcel(parcel: Parcel): HomeUserListing {
            return HomeUserListing(parcel)
        }

        override fun newArray(size: Int): Array<HomeUserListing?> {
            return arrayOfNulls(size)
        }
    }


}
