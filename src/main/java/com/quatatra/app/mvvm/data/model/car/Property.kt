/*
 * Holds a car's grouped properties (build types, engine power, fuel types, drive side, mileage,
 * seats, price, region codes, subcategories, types and year), filled from JSON by Gson through the
 * serialized keys and passed between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order,
 * delegating each nested value to its own type's writeToParcel and CREATOR. CREATOR is the entry
 * point Android uses to rebuild an instance, and it simply calls that constructor.
 */
package com.quatatra.app.mvvm.data.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the Kotlin names ("enginePower" feeds enginePowers,
 * "subcategories" feeds carSubcategories, "year" feeds manufacturedYear), so Kotlin properties can
 * be renamed freely, but changing the strings changes what Gson parses.
 */
data class Property(
    @SerializedName("buildTypes")
    var buildTypes: List<BuildTypes>?,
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
    var types: List<Types>?,
    @SerializedName("year")
    var manufacturedYear: ManufacturedYear?
) : Parcelable {
    // Each value is preceded by a presence flag; lists are followed by their size and items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BuildTypes>(size).apply { repeat(size) { add(BuildTypes.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else EnginePowers.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FuelTypes>(size).apply { repeat(size) { add(FuelTypes.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<LeftOrRightHandDrives>(size).apply { repeat(size) { add(LeftOrRightHandDrives.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NumberOfSeats.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<RegionCodes>(size).apply { repeat(size) { add(RegionCodes.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<CarSubCategory>(size).apply { repeat(size) { add(CarSubCategory.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Types>(size).apply { repeat(size) { add(Types.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else ManufacturedYear.CREATOR.createFromParcel(parcel)
    )

    /**
     * Field order here must match the Parcel constructor exactly; adding, removing or reordering a
     * field on only one side shifts every later read. For example, a null buildTypes writes a
     * single 0, while a two-item list writes 1, then 2, then both items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is 1 even for an empty list, which then writes a size of 0, so an empty list
        // comes back empty rather than null.
        parcel.writeInt(buildTypes?.let { 1 } ?: 0)
        if (buildTypes != null) {
            // The !! is needed because buildTypes is a var, which Kotlin cannot smart-cast after
            // the null check.
            parcel.writeInt(buildTypes!!.size)
            buildTypes!!.forEach { it.writeToParcel(parcel, flags) }
        }

        // Single objects get only the flag, and their body is written only when they are present,
        // matching the constructor's flag-then-createFromParcel read.
        parcel.writeInt(enginePowers?.let { 1 } ?: 0)
        enginePowers?.writeToParcel(parcel, flags)

        parcel.writeInt(fuelTypes?.let { 1 } ?: 0)
        if (fuelTypes != null) {
            parcel.writeInt(fuelTypes!!.size)
            fuelTypes!!.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(leftOrRightHandDrives?.let { 1 } ?: 0)
        if (leftOrRightHandDrives != null) {
            parcel.writeInt(leftOrRightHandDrives!!.size)
            leftOrRightHandDrives!!.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(mileage?.let { 1 } ?: 0)
        mileage?.writeToParcel(parcel, flags)

        parcel.writeInt(numberOfSeats?.let { 1 } ?: 0)
        numberOfSeats?.writeToParcel(parcel, flags)

        parcel.writeInt(price?.let { 1 } ?: 0)
        price?.writeToParcel(parcel, flags)

        parcel.writeInt(regionCodes?.let { 1 } ?: 0)
        if (regionCodes != null) {
            parcel.writeInt(regionCodes!!.size)
            regionCodes!!.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(carSubcategories?.let { 1 } ?: 0)
        if (carSubcategories != null) {
            // carSubcategories is a val, so it smart-casts here without !!.
            parcel.writeInt(carSubcategories.size)
            carSubcategories.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(types?.let { 1 } ?: 0)
        if (types != null) {
            parcel.writeInt(types!!.size)
            types!!.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(manufacturedYear?.let { 1 } ?: 0)
        manufacturedYear?.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the Parcelable framework can find it, and Property's
     * own list reads use the same pattern on the nested types.
     */
    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            return Property(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }
}
