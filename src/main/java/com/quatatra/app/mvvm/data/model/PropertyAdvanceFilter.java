/*
 * Holds a mutable set of optional criteria and moves them across Android Parcels: category and
 * subcategory ids, region, township and a township list, bathroom and bedroom ranges, a nested
 * RoomType, hostel and seller types, a nested WidthLengthArea, square-foot and price ranges, and a
 * sort index name. writeToParcel emits the fields in one fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so adding, removing or reordering a field means changing
 * both together. Nullable boxed numbers and the room type travel behind a 0/1 presence int.
 * Strings, floats, the list and the width/length area are written without one.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.misc.Conts;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class PropertyAdvanceFilter implements Parcelable {

     private Integer categoryId;
     private String propertyType;
     private String regionOrState;
     private String townShip;
     private Integer minBathRoom;
     private Integer maxBathRoom;
     private Integer minBedRoom;
     private Integer maxBedRoom;
     private RoomType roomType;
     private String hostelType;
     private String sellerType;
     private WidthLengthArea lengthWidthArea;
     private float minSquareFeet;
     private float maxSquareFeet;
     private Long minPrice;
     private Long maxPrice;
     private String sortByIndex;
     private List<String> townShipList;
     private String subCategoryId;

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must keep this
     * name and stay public static final.
     */
    public static final Parcelable.Creator<PropertyAdvanceFilter> CREATOR = new PropertyAdvanceFilter.Creator();

     /**
      * Assigns every argument as given, with no range checks, so a min may exceed its max and the
      * constructor accepts null for every reference argument; the list is kept by reference, not
      * copied.
      */
     public PropertyAdvanceFilter(Integer categoryId, String propertyType, String regionOrState, String townShip, Integer minBathRoom, Integer maxBathRoom, Integer minBedRoom, Integer maxBedRoom, RoomType roomType, String hostelType, String sellerType, WidthLengthArea lengthWidthArea, float minSquareFeet, float maxSquareFeet, Long minPrice, Long maxPrice, String sortByIndex, List<String> townShipList, String subCategoryId) {
          super();

          this.categoryId = categoryId;
          this.propertyType = propertyType;
          this.regionOrState = regionOrState;
          this.townShip = townShip;
          this.minBathRoom = minBathRoom;
          this.maxBathRoom = maxBathRoom;
          this.minBedRoom = minBedRoom;
          this.maxBedRoom = maxBedRoom;
          this.roomType = roomType;
          this.hostelType = hostelType;
          this.sellerType = sellerType;
          this.lengthWidthArea = lengthWidthArea;
          this.minSquareFeet = minSquareFeet;
          this.maxSquareFeet = maxSquareFeet;
          this.minPrice = minPrice;
          this.maxPrice = maxPrice;
          this.sortByIndex = sortByIndex;
          this.townShipList = townShipList;
          this.subCategoryId = subCategoryId;
     }

     // Uses the defaults for sortByIndex, townShipList and subCategoryId where their bits are set in the mask.
     public PropertyAdvanceFilter(Integer categoryId, String propertyType, String regionOrState, String townShip, Integer minBathRoom, Integer maxBathRoom, Integer minBedRoom, Integer maxBedRoom, RoomType roomType, String hostelType, String sellerType, WidthLengthArea lengthWidthArea, float minSquareFeet, float maxSquareFeet, Long minPrice, Long maxPrice, String sortByIndex, List townShipList, String subCategoryId, int defaultsMask, DefaultConstructorMarker marker) {
          // Each of the bits 0x10000, 0x20000 and 0x40000 picks the default for one of the last
          // three arguments. For example, a mask of 0x30000 gives sortByIndex =
          // Conts.ALGOLIA_MASTER_INDEX and townShipList = null, while the passed subCategoryId is
          // kept. Lower bits are not tested here, so the first sixteen arguments always pass
          // through unchanged.
          this(categoryId, propertyType, regionOrState, townShip, minBathRoom, maxBathRoom, minBedRoom, maxBedRoom, roomType, hostelType, sellerType, lengthWidthArea, minSquareFeet, maxSquareFeet, minPrice, maxPrice, (defaultsMask & 0x10000) != 0 ? Conts.ALGOLIA_MASTER_INDEX : sortByIndex, (defaultsMask & 0x20000) != 0 ? null : townShipList, (defaultsMask & 0x40000) != 0 ? null : subCategoryId);
     }

     public final Integer getCategoryId() {
          return this.categoryId;
     }

     public final void setCategoryId(Integer categoryId) {
          this.categoryId = categoryId;
     }

     public final String getPropertyType() {
          return this.propertyType;
     }

     public final void setPropertyType(String propertyType) {
          this.propertyType = propertyType;
     }

     public final String getRegionOrState() {
          return this.regionOrState;
     }

     public final void setRegionOrState(String regionOrState) {
          this.regionOrState = regionOrState;
     }

     public final String getTownShip() {
          return this.townShip;
     }

     public final void setTownShip(String townShip) {
          this.townShip = townShip;
     }

     public final Integer getMinBathRoom() {
          return this.minBathRoom;
     }

     public final void setMinBathRoom(Integer minBathRoom) {
          this.minBathRoom = minBathRoom;
     }

     public final Integer getMaxBathRoom() {
          return this.maxBathRoom;
     }

     public final void setMaxBathRoom(Integer maxBathRoom) {
          this.maxBathRoom = maxBathRoom;
     }

     public final Integer getMinBedRoom() {
          return this.minBedRoom;
     }

     public final void setMinBedRoom(Integer minBedRoom) {
          this.minBedRoom = minBedRoom;
     }

     public final Integer getMaxBedRoom() {
          return this.maxBedRoom;
     }

     public final void setMaxBedRoom(Integer maxBedRoom) {
          this.maxBedRoom = maxBedRoom;
     }

     public final RoomType getRoomType() {
          return this.roomType;
     }

     public final void setRoomType(RoomType roomType) {
          this.roomType = roomType;
     }

     public final String getHostelType() {
          return this.hostelType;
     }

     public final void setHostelType(String hostelType) {
          this.hostelType = hostelType;
     }

     public final String getSellerType() {
          return this.sellerType;
     }

     public final void setSellerType(String sellerType) {
          this.sellerType = sellerType;
     }

     public final WidthLengthArea getLengthWidthArea() {
          return this.lengthWidthArea;
     }

     public final void setLengthWidthArea(WidthLengthArea lengthWidthArea) {
          this.lengthWidthArea = lengthWidthArea;
     }

     public final float getMinSquareFeet() {
          return this.minSquareFeet;
     }

     public final void setMinSquareFeet(float minSquareFeet) {
          this.minSquareFeet = minSquareFeet;
     }

     public final float getMaxSquareFeet() {
          return this.maxSquareFeet;
     }

     public final void setMaxSquareFeet(float maxSquareFeet) {
          this.maxSquareFeet = maxSquareFeet;
     }

     public final Long getMinPrice() {
          return this.minPrice;
     }

     public final void setMinPrice(Long minPrice) {
          this.minPrice = minPrice;
     }

     public final Long getMaxPrice() {
          return this.maxPrice;
     }

     public final void setMaxPrice(Long maxPrice) {
          this.maxPrice = maxPrice;
     }

     public final String getSortByIndex() {
          return this.sortByIndex;
     }

     public final void setSortByIndex(String sortByIndex) {
          this.sortByIndex = sortByIndex;
     }

     /**
      * Returns the stored list itself, so changes a caller makes to it are seen by this filter and
      * by the next writeToParcel.
      */
     public final List<String> getTownShipList() {
          return this.townShipList;
     }

     public final void setTownShipList(List<String> townShipList) {
          this.townShipList = townShipList;
     }

     public final String getSubCategoryId() {
          return this.subCategoryId;
     }

     public final void setSubCategoryId(String subCategoryId) {
          this.subCategoryId = subCategoryId;
     }

     @Override
     public int describeContents() {
          // Returns 0 because no field here carries a file descriptor, which is what this value
          // signals under the Parcelable contract.
          return 0;
     }

     @Override
     public void writeToParcel(Parcel out, int flags) {
          // Nullable Integer fields use a presence int: null writes a single 0, and a value writes
          // 1 then the value, so categoryId 7 becomes 1, 7. The reader checks that first int to
          // decide whether a value follows, so the flag must never be dropped.
          Integer intValue = this.categoryId;
          if (intValue == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(intValue);
          }

          // These strings need no presence flag because writeString records null itself and
          // readString returns it as null.
          out.writeString(this.propertyType);
          out.writeString(this.regionOrState);
          out.writeString(this.townShip);
          intValue = this.minBathRoom;
          if (intValue == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(intValue);
          }

          intValue = this.maxBathRoom;
          if (intValue == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(intValue);
          }

          intValue = this.minBedRoom;
          if (intValue == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(intValue);
          }

          intValue = this.maxBedRoom;
          if (intValue == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(intValue);
          }

          // The room type follows the same 0/1 scheme. When present, its own fields are written
          // inline by RoomType.writeToParcel, in the order RoomType.CREATOR reads them.
          RoomType currentRoomType = this.roomType;
          if (currentRoomType == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               currentRoomType.writeToParcel(out, flags);
          }

          out.writeString(this.hostelType);
          out.writeString(this.sellerType);
          // No presence flag is written here and the reader always calls WidthLengthArea.CREATOR,
          // so lengthWidthArea must be non-null before this object is parcelled.
          this.lengthWidthArea.writeToParcel(out, flags);
          // Primitive floats cannot be null, so they are written directly.
          out.writeFloat(this.minSquareFeet);
          out.writeFloat(this.maxSquareFeet);
          // Prices use the same presence flag, but the flag stays an int while the value is a
          // long, so a set price takes an int followed by a long in the parcel.
          Long price = this.minPrice;
          if (price == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeLong(price);
          }

          price = this.maxPrice;
          if (price == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeLong(price);
          }

          // writeStringList also encodes a null list, which createStringArrayList on the reading
          // side returns as null; a non-null list comes back as a new ArrayList.
          out.writeString(this.sortByIndex);
          out.writeStringList(this.townShipList);
          out.writeString(this.subCategoryId);
     }

     /**
      * Rebuilds a filter by reading the fields in the same order writeToParcel wrote them.
      */
     public static final class Creator implements Parcelable.Creator<PropertyAdvanceFilter> {
          @Override
          public final PropertyAdvanceFilter createFromParcel(Parcel parcel) {
               // Java evaluates these arguments left to right, so each presence readInt runs
               // before its value read. When a flag is 0 the ternary skips the value read,
               // matching the writer, which wrote nothing after that 0. For example, minBathRoom
               // null and maxBathRoom 2 are read as 0, then 1, 2.
               return new PropertyAdvanceFilter(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : RoomType.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), WidthLengthArea.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readString(), parcel.createStringArrayList(), parcel.readString());
          }

          @Override
          public final PropertyAdvanceFilter[] newArray(int size) {
               // Returns an array of the requested size whose slots are all null, for the
               // framework to fill.
               return new PropertyAdvanceFilter[size];
          }
     }
}
