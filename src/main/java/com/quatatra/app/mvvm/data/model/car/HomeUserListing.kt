package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.m_2

import serialization.JsonKey

data class HomeUserListing(
    @JsonKey("id")
    var id: String?,
    @JsonKey("active")
    var active: Boolean?,
    @JsonKey("description")
    var description: String?,
    @JsonKey("filter")
    var filter: m_2?,
    @JsonKey("nameEn")
    var nameEn: String?,
    @JsonKey("nameMmUnicode")
    var nameMmUnicode: String?,
    @JsonKey("nameMmZawgyi")
    var nameMmZawgyi: String?,
    @JsonKey("models")
    var models: List<Models>,
    @JsonKey("order")
    var order: Int?,
    @JsonKey("previewUsersCount")
    var previewAdsCount: Int
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; any reordering on one side shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(HomeUserListing::class.java.classLoader) as m_2?,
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
        // Writes the presence flag before the value so the reader knows whether a second int
        // follows. For example, active = false writes 1 then 0.
        parcel.writeInt(if (active == null) 0 else 1)
        active?.let { parcel.writeInt(if (it == true) 1 else 0) }
        parcel.writeString(description)
        // writeValue stores a type tag with the value, which is why the reader needs a class
        // loader to rebuild it.
        parcel.writeValue(filter)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        parcel.writeInt(models.size)
        models.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Same flag-then-value scheme as active: order = 5 writes 1, 5 and null writes only 0.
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
