/*
 * Holds a set of car search filter options parsed from JSON, where the @SerializedName keys map
 * JSON fields onto the properties, and lets the whole set travel between Android components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and the Parcel constructor
 * rebuilds them in that same order. Each nested value is handed to its own type's writeToParcel
 * and CREATOR. Every nullable field is preceded by an int presence marker, and every list is
 * preceded by its element count. The two methods must therefore change together: adding, removing
 * or reordering a field on only one side shifts every later read.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("buildTypes")
    var buildTypes: List<BuildTypes>,
    @SerializedName("enginePower")
    var enginePowers: EnginePowers?,
    @SerializedName("fuelTypes")
    var fuelTypes: List<FuelTypes>?,
    @SerializedName("leftOrRightHandDrives")
    var leftOrRightHandDrives: List<LeftOrRightHandDrives>?,
    @SerializedName("mileage")
    var mileage: Mileage?,
    @SerializedName("numberOfSeats")
    var numberOfSeats: NumberOfSeats?,
    @SerializedName("price")
    var price: Price?,
    @SerializedName("regionCodes")
    var regionCodes: List<RegionCodes>?,
    @SerializedName("subcategories")
    val carSubcategories: List<CarSubCategory>?,
    @SerializedName("types")
    var types: List<Types>?

) : Parcelable {
    /**
     * Rebuilds a Filter by consuming the parcel strictly in writeToParcel's order. Each readInt()
     * == 0 test consumes a presence marker, so a 0 yields null and skips that field's payload
     * entirely. Lists always come back as ArrayList, whatever list type was written.
     */
    constructor(source: Parcel) : this(
        ArrayList<BuildTypes>().apply {
            // buildTypes is non-nullable, so it has no presence marker and the stream begins
            // directly with its count.
            val size = source.readInt()
            for (i in 0 until size)
                add(BuildTypes.CREATOR.createFromParcel(source))
        },
        if (source.readInt() == 0) null else EnginePowers.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else ArrayList<FuelTypes>().apply {
            val size = source.readInt()
            for (i in 0 until size)
                add(FuelTypes.CREATOR.createFromParcel(source))
        },
        if (source.readInt() == 0) null else ArrayList<LeftOrRightHandDrives>().apply {
            val size = source.readInt()
            for (i in 0 until size)
                add(LeftOrRightHandDrives.CREATOR.createFromParcel(source))
        },
        if (source.readInt() == 0) null else Mileage.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else NumberOfSeats.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else ArrayList<RegionCodes>().apply {
            val size = source.readInt()
            for (i in 0 until size)
                add(RegionCodes.CREATOR.createFromParcel(source))
        },
        if (source.readInt() == 0) null else ArrayList<CarSubCategory>().apply {
            val size = source.readInt()
            for (i in 0 until size)
                add(CarSubCategory.CREATOR.createFromParcel(source))
        },
        if (source.readInt() == 0) null else ArrayList<Types>().apply {
            val size = source.readInt()
            for (i in 0 until size)
                add(Types.CREATOR.createFromParcel(source))
        }
    )

    /**
     * Zero reports that the flattened data holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Must write exactly the sequence the Parcel constructor reads. flags is passed unchanged to
     * every nested writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(buildTypes.size)
        buildTypes.forEach {
            it.writeToParcel(this, flags)
        }
        // A single-value field writes marker 0 for null, or marker 1 followed by the value's own
        // parcel data.
        if (enginePowers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            enginePowers!!.writeToParcel(this, flags)
        }
        if (fuelTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fuelTypes!!.size)
            fuelTypes!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (leftOrRightHandDrives == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(leftOrRightHandDrives!!.size)
            leftOrRightHandDrives!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (mileage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mileage!!.writeToParcel(this, flags)
        }
        if (numberOfSeats == null) {
            writeInt(0)
        } else {
            writeInt(1)
            numberOfSeats!!.writeToParcel(this, flags)
        }
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            price!!.writeToParcel(this, flags)
        }
        if (regionCodes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(regionCodes!!.size)
            regionCodes!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // carSubcategories is a val, so after the null check it is smart-cast and needs no !!.
        if (carSubcategories == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(carSubcategories.size)
            carSubcategories.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (types == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(types!!.size)
            types!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(source: Parcel): Filter = Filter(source)
            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}
