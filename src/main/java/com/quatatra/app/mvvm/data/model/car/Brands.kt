/*
 * Holds one car brand that Gson fills from JSON through the serialized names, and passes it
 * between Android components as a Parcelable. The secondary constructor reads values in exactly
 * the order writeToParcel writes them, because Kotlin evaluates constructor arguments left to
 * right. Nullable Boolean and Int values carry a presence flag, and the models list carries its
 * size.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Brands(
    @SerializedName("id")
    var id: String?,
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("models")
    var models: List<Models>,
    @SerializedName("order")
    var order: Int?
):Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { Models.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Copying the mutable property into a local lets the compiler smart-cast it; false is
        // written as 1 then 0, and null as a single 0.
        val active = active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(logo)
        val models = models
        // The count goes first so the reading constructor can build a list of exactly that many
        // models, each restored by the model's own CREATOR.
        parcel.writeInt(models.size)
        for (model in models) {
            model.writeToParcel(parcel, flags)
        }
        val order = order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Brands> {
            override fun createFromParcel(parcel: Parcel): Brands {
                return Brands(parcel)
            }

            override fun newArray(size: Int): Array<Brands?> {
                return arrayOfNulls(size)
            }
        }
    }

}
