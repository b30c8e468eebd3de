/*
 * Models a property listing's attributes, from area and room counts to location ids and seller
 * type, read from JSON through @SerializedName keys and storable in an Android Parcel. The
 * no-argument constructor gives an all-null instance whose fields are then set one by one. The
 * full constructor takes its arguments in the order writeToParcel emits them, which is not the
 * field declaration order. writeToParcel and Creator.createFromParcel must stay in step: each
 * nullable non-String value is written as a 0/1 flag followed by its data, while Strings are
 * written directly. Nested PropertyArea, Hostel and Room objects are parceled by their own
 * writeToParcel and CREATOR.
 */
package com.quatatra.app.data.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.mvvm.data.model.Hostel;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Property implements Parcelable {
    /**
     * Android finds this static CREATOR by name when it unparcels a Property.
     */
    public static final Parcelable.Creator<Property> CREATOR = new Creator();
    @SerializedName("area")
    private PropertyArea propertyArea;
    @SerializedName("bathroomCount")
    private Integer bathroomCount;
    @SerializedName("bedroomCount")
    private Integer bedroomCount;
    @SerializedName("floor")
    private Integer floor;
    /**
     * forRent has three states: true, false, or null when the key is absent; the parcel format
     * keeps all three.
     */
    @SerializedName("forRent")
    private Boolean forRent;
    @SerializedName("hostel")
    private Hostel hostel;
    @SerializedName("regionOrStateId")
    private String regionOrStateId;
    @SerializedName("room")
    private Room room;
    @SerializedName("roomType")
    private String roomType;
    @SerializedName("sellerType")
    private String sellerType;
    @SerializedName("subcategory")
    private String subCategory;
    @SerializedName("townshipId")
    private String townshipId;
    @SerializedName("type")
    private String type;

    /**
     * The argument order (subCategory and type after forRent, hostel and room before roomType)
     * matches the parcel layout, so createFromParcel can read values straight into this call.
     */
    public Property(PropertyArea propertyArea, Integer bathroomCount, Integer bedroomCount, Integer floor, Boolean forRent, String subCategory, String type, Hostel hostel, Room room, String roomType, String regionOrStateId, String townshipId, String sellerType) {
        this.propertyArea = propertyArea;
        this.bathroomCount = bathroomCount;
        this.bedroomCount = bedroomCount;
        this.floor = floor;
        this.forRent = forRent;
        this.subCategory = subCategory;
        this.type = type;
        this.hostel = hostel;
        this.room = room;
        this.roomType = roomType;
        this.regionOrStateId = regionOrStateId;
        this.townshipId = townshipId;
        this.sellerType = sellerType;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so objects it deserializes start here
     * with every field null and then receive the JSON values.
     */
    public Property() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getBathroomCount() {
        return this.bathroomCount;
    }

    public final Integer getBedroomCount() {
        return this.bedroomCount;
    }

    public final Integer getFloor() {
        return this.floor;
    }

    public final Boolean getForRent() {
        return this.forRent;
    }

    public final Hostel getHostel() {
        return this.hostel;
    }

    public final PropertyArea getPropertyArea() {
        return this.propertyArea;
    }

    public final String getRegionOrStateId() {
        return this.regionOrStateId;
    }

    public final Room getRoom() {
        return this.room;
    }

    public final String getRoomType() {
        return this.roomType;
    }

    public final String getSellerType() {
        return this.sellerType;
    }

    public final String getSubCategory() {
        return this.subCategory;
    }

    public final String getTownshipId() {
        return this.townshipId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
    }

    public final void setBedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public final void setFloor(Integer floor) {
        this.floor = floor;
    }

    public final void setForRent(Boolean forRent) {
        this.forRent = forRent;
    }

    public final void setHostel(Hostel hostel) {
        this.hostel = hostel;
    }

    public final void setPropertyArea(PropertyArea propertyArea) {
        this.propertyArea = propertyArea;
    }

    public final void setRegionOrStateId(String regionOrStateId) {
        this.regionOrStateId = regionOrStateId;
    }

    public final void setRoom(Room room) {
        this.room = room;
    }

    public final void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public final void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public final void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public final void setTownshipId(String townshipId) {
        this.townshipId = townshipId;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing a flag before each value lets the reader tell null from a real value: a
        // bathroomCount of 2 is written as 1, 2, while null is written as a single 0.
        Intrinsics.checkNotNullParameter(parcel, "out");
        PropertyArea propertyArea = this.propertyArea;
        if (propertyArea == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            propertyArea.writeToParcel(parcel, flags);
        }
        Integer value = this.bathroomCount;
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        }
        value = this.bedroomCount;
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        }
        value = this.floor;
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        }
        // A Boolean takes up to two ints: false is written as 1, 0; true as 1, 1; and null as a
        // lone 0.
        Boolean forRent = this.forRent;
        if (forRent == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(forRent.booleanValue() ? 1 : 0);
        }
        // Parcel.writeString accepts null, so the String fields need no presence flag.
        parcel.writeString(this.subCategory);
        parcel.writeString(this.type);
        // After its 1 flag, Hostel and Room each write their own fields, and that layout must
        // match what Hostel.CREATOR and Room.CREATOR read.
        Hostel hostel = this.hostel;
        if (hostel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            hostel.writeToParcel(parcel, flags);
        }
        Room room = this.room;
        if (room == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            room.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.roomType);
        parcel.writeString(this.regionOrStateId);
        parcel.writeString(this.townshipId);
        parcel.writeString(this.sellerType);
    }

    public static final class Creator implements Parcelable.Creator<Property> {
        @Override
        public final Property createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nullable value is preceded by a 0/1 presence flag, in the order written by writeToParcel
            Property property;
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order it was written. Moving one argument, or adding a field to only
            // one of the two methods, shifts every later read. The Room read tests != 0 with its
            // two branches swapped, which is the same check as the others.
            property = new Property(parcel.readInt() == 0 ? null : PropertyArea.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Hostel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0 ? Room.CREATOR.createFromParcel(parcel) : null, parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
            return property;
        }

        @Override
        public final Property[] newArray(int size) {
            return new Property[size];
        }
    }
}
