/*
 * Defines a Parcelable entry with an id, names, an icon and two maps: active (string to boolean)
 * and order (string to int). Strings go through writeString directly, while each map is written as
 * a presence flag, a count and key/value pairs. The fields are read back in the order id, active,
 * nameEn, icon, nameMmUnicode, nameMmZawgyi, order. TypeFilter embeds these entries inline, so any
 * change here also changes the layout of its parcel.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeValues(
    @SerializedName("id")
    var id: String?,

    @SerializedName("active")
    var active: Map<String, Boolean>?,

    @SerializedName("nameEn")
    var nameEn: String?,

    @SerializedName("icon")
    var icon: String?,

    @SerializedName("nameMmUnicode")
    var nameMmUnicode: String?,

    @SerializedName("nameMmZawgyi")
    var nameMmZawgyi: String?,

    @SerializedName("order")
    var order: HashMap<String, Int>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    // Each nullable map is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the string fields need no
        // separate presence flag.
        out.writeString(id)

        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(active!!.size)
            for ((key, value) in active!!) {
                out.writeString(key)
                // true is written as 1 and false as 0. The reader treats any nonzero int as true.
                out.writeInt((if (value) 1 else 0))
            }
        }

        out.writeString(nameEn)
        out.writeString(icon)
        out.writeString(nameMmUnicode)
        out.writeString(nameMmZawgyi)

        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order!!.size)
            for ((key, value) in order!!) {
                out.writeString(key )
                // For example, an order of {"for-rent": 3} is written as 1, 1, "for-rent", 3.
                out.writeInt(value )
            }
        }
    }

    class Creator : Parcelable.Creator<TypeValues> {
        override fun createFromParcel(parcel: Parcel): TypeValues {

            var idTemp : String? = parcel.readString()
            var activeTemp: MutableMap<String, Boolean>? = null

            if ((parcel.readInt() == 0)) {
                activeTemp = null
            } else {
                var size = parcel.readInt()
                // LinkedHashMap keeps keys in the order they are read, which is the iteration
                // order of the map that was written. active is declared as Map, so this
                // implementation fits.
                activeTemp = LinkedHashMap<String, Boolean>(size)
                for(i in 0 until size) {
                    activeTemp.put(parcel.readString()!!, (parcel.readInt() != 0))
                }
            }

            var nameEnTemp : String? = parcel.readString()

            var iconTemp : String? = parcel.readString()

            var nameMmUnicodeTemp : String? = parcel.readString()

            var nameMmZawgyiTemp : String? = parcel.readString()

            var orderTemp : HashMap<String, Int>? = null

            if ((parcel.readInt() == 0)) {
                orderTemp = null
            } else {
                var size = parcel.readInt()
                // order is declared as HashMap, so the reader must build a HashMap here.
                orderTemp = HashMap(size)
                for(i in 0..size -1) {
                    orderTemp.put(parcel.readString()!!, parcel.readInt())
                }
            }

            // The arguments follow the constructor's parameter order. Here that order matches the
            // order in which the fields were read.
            return TypeValues(idTemp,  activeTemp, nameEnTemp,iconTemp, nameMmUnicodeTemp, nameMmZawgyiTemp,  orderTemp)
        }

        override fun newArray(size: Int): Array<TypeValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeValues> = Creator()
    }
}
