/*
 * Holds a set of optional search filters that Gson fills from JSON by the keys in the
 * SerializedName annotations, and that can be passed through an Android Parcel. Any of the eleven
 * parts may be null, both after JSON parsing and after a parcel round trip. writeToParcel and
 * CREATOR.createFromParcel must handle the parts in the same fixed order, area first and township
 * last. The parcel layout only works if both sides agree on that order and on each part's flag.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so a filter the JSON leaves out stays null and callers can change
 * parts after construction.
 */
data class Filter(
    @SerializedName("area")
    var area: AreaFilter?,
    @SerializedName("bathroom")
    var bathroom: BathroomFilter?,
    @SerializedName("bedroom")
    var bedroom: BedroomFilter?,
    @SerializedName("hostelType")
    var hostelType: HostelTypeFilter?,
    @SerializedName("price")
    var price: PriceFilter?,
    @SerializedName("roomType")
    var roomType: RoomTypeFilter?,
    @SerializedName("sellerType")
    var sellerType: SellerTypeFilter?,
    @SerializedName("sortBy")
    var sortBy: SortByFilter?,
    @SerializedName("subcategory")
    var subcategory: SubcategoryFilter?,
    @SerializedName("type")
    var type: TypeFilter?,
    @SerializedName("township")
    var township: TownshipLimit?
) : Parcelable {

    // Each nullable part is written as a 0/1 presence flag followed by its own data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null in
        // the else branch.
        val area = this.area
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested writeToParcel appends the part's own fields right after its flag, so the
            // reader must hand the parcel to that part's CREATOR at the same position.
            area.writeToParcel(parcel, flags)
        }
        val bathroom = this.bathroom
        if (bathroom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bathroom.writeToParcel(parcel, flags)
        }
        val bedroom = this.bedroom
        if (bedroom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bedroom.writeToParcel(parcel, flags)
        }
        val hostelType = this.hostelType
        if (hostelType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hostelType.writeToParcel(parcel, flags)
        }
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        val roomType = this.roomType
        if (roomType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomType.writeToParcel(parcel, flags)
        }
        val sellerType = this.sellerType
        if (sellerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sellerType.writeToParcel(parcel, flags)
        }
        val sortBy = this.sortBy
        if (sortBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sortBy.writeToParcel(parcel, flags)
        }
        val subcategory = this.subcategory
        if (subcategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subcategory.writeToParcel(parcel, flags)
        }
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        // Township is written last, matching the last constructor argument read in
        // createFromParcel; adding a part means adding it at the same position on both sides.
        val township = this.township
        if (township == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            township.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Arguments are evaluated left to right, so the flags are consumed in write order;
            // e.g. with only price set, the parcel holds 0,0,0,0,1, then price data, then six more
            // 0 flags, and only the fifth argument calls a creator. Any nonzero flag counts as
            // present.
            return Filter(
                if (parcel.readInt() == 0) null else AreaFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BathroomFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BedroomFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HostelTypeFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RoomTypeFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SellerTypeFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SortByFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubcategoryFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TypeFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TownshipLimit.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The returned array starts with every element null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
