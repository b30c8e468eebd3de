/*
 * Describes a fuel type that Gson reads from JSON through the SerializedName keys, and moves it
 * across a Parcel. Strings go through writeString, while the nullable active and order are written
 * as a presence int followed by the value. The Parcel constructor reads that same sequence back,
 * so both sides must change together.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FuelTypes(
    @SerializedName("id")
    var id:String?,
    @SerializedName("active")
    var active:Boolean?,
    @SerializedName("imageUrl")
    var imageUrl:String?,
    @SerializedName("nameEn")
    var nameEn:String?,
    @SerializedName("nameMmUnicode")
    var nameMmUnicode:String?,
    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi:String?,
    @SerializedName("order")
    var order:Int?
): Parcelable {
    // nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt()!=0},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt()}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Example: active = false writes 1 then 0, whereas null writes only 0, so a reader must
        // not read a second int after a 0 flag.
        if(active ==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (active!!) 1 else 0)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(nameEn)
        parcel.writeString(nameMmUnicode)
        parcel.writeString(nameMmZawgyi)
        if(order==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The order value is last in the stream, so a missing flag or value here would only
            // shift reads at the very end.
            parcel.writeInt(order!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelTypes> {
        override fun createFromParcel(parcel: Parcel): FuelTypes {
            return FuelTypes(parcel)
        }

        override fun newArray(size: Int): Array<FuelTypes?> {
            return arrayOfNulls(size)
        }
    }
}
