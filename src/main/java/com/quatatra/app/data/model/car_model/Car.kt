/*
 * Holds one car's description (brand, model, build type, engine power, fuel, drive side, mileage,
 * seats, plate, region, subcategory, year and type) and carries it between Android components as a
 * Parcelable. Gson annotations map each property to a JSON key, and numberOfSeat and
 * productionYear use the keys "numberOfSeats" and "year". writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable strings are
 * written directly. Each nullable Int is preceded by a 0/1 marker saying whether a value follows.
 */
package com.quatatra.app.data.model.car_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so JSON keys that are absent stay null and
 * Car() can be built empty.
 */
data class Car(
    @SerializedName("brandId")
    var brandId: String? = null,

    @SerializedName("customBrandName")
    var customBrandName: String? = null,

    @SerializedName("customBuildType")
    var customBuildType: String? = null,

    @SerializedName("buildType")
    var buildType: String? = null,

    @SerializedName("customModelName")
    var customModelName: String? = null,

    @SerializedName("enginePower")
    var enginePower: Int? = null,

    @SerializedName("fuelType")
    var fuelType: String? = null,

    @SerializedName("leftOrRightHandDrive")
    var leftOrRightHandDrive: String? = null,

    @SerializedName("mileage")
    var mileage: Int? = null,

    @SerializedName("modelId")
    var modelId: String? = null,

    @SerializedName("numberOfSeats")
    var numberOfSeat: Int? = null,

    @SerializedName("regionCode")
    var regionCode: String? = null,

    @SerializedName("plateNumber")
    var plateNumber: String? = null,

    @SerializedName("plateNumberRaw")
    var plateNumberRaw: String? = null,

    @SerializedName("subcategory")
    var subcategory: String? = null,

    @SerializedName("year")
    var productionYear: Int? = null,

    @SerializedName("type")
    var type: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandId)
        parcel.writeString(customBrandName)
        parcel.writeString(customBuildType)
        parcel.writeString(buildType)
        parcel.writeString(customModelName)
        // With enginePower = 150 this writes 1 and then 150; with null it writes only 0, so the
        // reader must skip the second readInt.
        if (this.enginePower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enginePower?.let { parcel.writeInt(it) }
        }
        parcel.writeString(fuelType)
        parcel.writeString(leftOrRightHandDrive)
        if (this.mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mileage?.let { parcel.writeInt(it) }
        }
        parcel.writeString(modelId)
        if (this.numberOfSeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            numberOfSeat?.let { parcel.writeInt(it) }
        }
        parcel.writeString(regionCode)
        parcel.writeString(plateNumber)
        parcel.writeString(plateNumberRaw)
        parcel.writeString(subcategory)
        // Uses the same marker scheme as the other Int fields.
        if (this.productionYear == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            productionYear?.let { parcel.writeInt(it) }
        }
        // Written last, so it must also be read last.
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Car> {
        /**
         * Named arguments run in the order written, which matches the write order; swapping any
         * line here or in writeToParcel misreads every later field.
         */
        override fun createFromParcel(source: Parcel): Car = Car(
            brandId = source.readString(),
            customBrandName = source.readString(),
            customBuildType = source.readString(),
            buildType = source.readString(),
            customModelName = source.readString(),
            enginePower = if (source.readInt() == 0) null else source.readInt(),
            fuelType = source.readString(),
            leftOrRightHandDrive = source.readString(),
            mileage = if (source.readInt() == 0) null else source.readInt(),
            modelId = source.readString(),
            numberOfSeat = if (source.readInt() == 0) null else source.readInt(),
            regionCode = source.readString(),
            plateNumber = source.readString(),
            plateNumberRaw = source.readString(),
            subcategory = source.readString(),
            productionYear = if (source.readInt() == 0) null else source.readInt(),
            type = source.readString()
        )

        /**
         * Returns an array of nulls of the requested size, which Parcel fills when reading Car
         * arrays.
         */
        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }
}
