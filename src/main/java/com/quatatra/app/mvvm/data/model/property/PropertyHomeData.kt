/*
 * Wraps a nullable list of PropertyHomeSegment items, read from JSON under "home" and passed as a
 * Parcelable. The list is written as a presence flag, then its size, then each segment through the
 * segment's own writeToParcel. It is read back in the same order through
 * PropertyHomeSegment.CREATOR into an ArrayList.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyHomeData(
        @field:SerializedName("home")
        var home: List<PropertyHomeSegment>?
) : Parcelable {
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<PropertyHomeSegment>(size).apply {
                    repeat(size) {
                        add(PropertyHomeSegment.CREATOR.createFromParcel(source))
                    }
                }
            }
    )

    override fun describeContents() = 0

    /**
     * Two segments write 1, 2, then both segments; an empty list writes 1, 0 and comes back empty
     * rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val currentHome = home
        if (currentHome == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentHome.size)
            currentHome.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyHomeData> = object : Parcelable.Creator<PropertyHomeData> {
            override fun createFromParcel(source: Parcel): PropertyHomeData = PropertyHomeData(source)
            override fun newArray(size: Int): Array<PropertyHomeData?> = arrayOfNulls(size)
        }
    }
}
