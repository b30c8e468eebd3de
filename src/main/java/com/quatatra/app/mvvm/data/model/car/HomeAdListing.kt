/*
 * Holds a home-screen ad section parsed by Gson, including a free-form filter JSON object and a
 * nested list of Models, and flattens it into a Parcel. writeToParcel and the Parcel constructor
 * walk the twelve fields in the same order. The nullable Booleans, the Int and the models list
 * carry a leading presence int, and strings rely on writeString's own null handling. The filter
 * travels as its JSON text and is parsed again with Gson on read.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class HomeAdListing(
    @SerializedName("id")
    var id:String?,
    @SerializedName("active")
    var active:Boolean?,
    @SerializedName("description")
    var description:String?,
    @SerializedName("filter")
    var filter:JsonObject?,
    @SerializedName("showFilterInListing")
    var showFilter:Boolean?,
    @SerializedName("layout")
    var layoutType:Int,
    @SerializedName("nameEn")
    var nameEn:String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode:String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi:String?,
    @SerializedName("models")
    var models:MutableList<Models>?,
    @SerializedName("order")
    var order:Int?,
    @SerializedName("previewAdsCount")
    var previewAdsCount:Int
):Parcelable{
    // nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let{if(it==0) null else parcel.readInt() != 0},
        parcel.readString(),
        parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) },
        parcel.readInt().let{if(it==0) null else parcel.readInt() != 0},
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else {
            // The list is written as a flag, a count and then each Models entry in order; reading
            // exactly count entries back keeps the stream aligned for the order and
            // previewAdsCount that follow.
            val size = parcel.readInt()
            val list = ArrayList<Models>(size)
            repeat(size){
                list.add(Models.CREATOR.createFromParcel(parcel))
            }
            list
        } },
        parcel.readInt().let{if(it==0) null else parcel.readInt()},
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if(active ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (active!!) 1 else 0)
        }
        parcel.writeString(description)
        // writeString handles null itself, so a null filter needs no separate presence flag here.
        parcel.writeString(filter?.toString())
        if(showFilter ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (showFilter!!) 1 else 0)
        }
        // layoutType and previewAdsCount are non-null Ints, so they are written bare with no
        // presence flag.
        parcel.writeInt(layoutType)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        if(models==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Example: two models write 1, 2 and then each entry's own writeToParcel output; an
            // empty list writes 1, 0 and reads back as an empty list rather than null.
            parcel.writeInt(models!!.size)
            models!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(order==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(order!!)
        }
        parcel.writeInt(previewAdsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeAdListing> {
        override fun createFromParcel(parcel: Parcel): HomeAdListing {
            return HomeAdListing(parcel)
        }

        override fun newArray(size: Int): Array<HomeAdListing?> {
            return arrayOfNulls(size)
        }
    }
}
