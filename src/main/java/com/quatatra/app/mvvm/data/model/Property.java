/*
 * Holds property-specific filter values and flattens them to an Android Parcel and back.
 * writeToParcel writes Area and Hostel behind presence flags, then five string lists, four counts
 * behind flags and Room behind a flag; the nested Creator reads the same sequence inside one
 * constructor call. Area, Hostel and Room are parcelled by their own writeToParcel and CREATOR,
 * which must stay in step with this class. The object is mutable through setters and keeps the
 * references it is given.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every list here holds Strings, including the id lists, so all of them go through writeStringList
 * with no extra flag.
 */
public final class Property implements Parcelable {
   public static final Parcelable.Creator<Property> CREATOR = new Property.Creator();
   private Area area;
   private Hostel hostel;
   private List<String> includeRegionOrStateId;
   private List<String> includeSellerType;
   private List<String> includeSubcategoryId;
   private List<String> includeTownshipId;
   private List<String> includeType;
   /**
    * Counts are boxed Integers so null stays distinct from 0 through a parcel round trip; nothing
    * ties the min counts to the max counts.
    */
   private Integer maxBathroomCount;
   private Integer maxBedroomCount;
   private Integer minBathroomCount;
   private Integer minBedroomCount;
   private Room room;

   /**
    * Stores each argument as given; the parameter order is the order of the parcel, which
    * createFromParcel relies on.
    */
   public Property(Area area, Hostel hostel, List<String> includeRegionOrStateId, List<String> includeSellerType, List<String> includeSubcategoryId, List<String> includeTownshipId, List<String> includeType, Integer maxBathroomCount, Integer maxBedroomCount, Integer minBathroomCount, Integer minBedroomCount, Room room) {
      this.area = area;
      this.hostel = hostel;
      this.includeRegionOrStateId = includeRegionOrStateId;
      this.includeSellerType = includeSellerType;
      this.includeSubcategoryId = includeSubcategoryId;
      this.includeTownshipId = includeTownshipId;
      this.includeType = includeType;
      this.maxBathroomCount = maxBathroomCount;
      this.maxBedroomCount = maxBedroomCount;
      this.minBathroomCount = minBathroomCount;
      this.minBedroomCount = minBedroomCount;
      this.room = room;
   }

   @Override
   public int describeContents() {
      // Returns 0; the flattened content declares no file descriptors.
      return 0;
   }

   public final Area getArea() {
      return this.area;
   }

   public final Hostel getHostel() {
      return this.hostel;
   }

   /**
    * Returns the stored list itself, so changes made through it alter this object.
    */
   public final List<String> getIncludeRegionOrStateId() {
      return this.includeRegionOrStateId;
   }

   public final List<String> getIncludeSellerType() {
      return this.includeSellerType;
   }

   public final List<String> getIncludeSubcategoryId() {
      return this.includeSubcategoryId;
   }

   public final List<String> getIncludeTownshipId() {
      return this.includeTownshipId;
   }

   public final List<String> getIncludeType() {
      return this.includeType;
   }

   public final Integer getMaxBathroomCount() {
      return this.maxBathroomCount;
   }

   public final Integer getMaxBedroomCount() {
      return this.maxBedroomCount;
   }

   public final Integer getMinBathroomCount() {
      return this.minBathroomCount;
   }

   public final Integer getMinBedroomCount() {
      return this.minBedroomCount;
   }

   public final Room getRoom() {
      return this.room;
   }

   public final void setArea(Area area) {
      this.area = area;
   }

   public final void setHostel(Hostel hostel) {
      this.hostel = hostel;
   }

   public final void setIncludeRegionOrStateId(List<String> includeRegionOrStateId) {
      this.includeRegionOrStateId = includeRegionOrStateId;
   }

   public final void setIncludeSellerType(List<String> includeSellerType) {
      this.includeSellerType = includeSellerType;
   }

   public final void setIncludeSubcategoryId(List<String> includeSubcategoryId) {
      this.includeSubcategoryId = includeSubcategoryId;
   }

   public final void setIncludeTownshipId(List<String> includeTownshipId) {
      this.includeTownshipId = includeTownshipId;
   }

   public final void setIncludeType(List<String> includeType) {
      this.includeType = includeType;
   }

   public final void setMaxBathroomCount(Integer maxBathroomCount) {
      this.maxBathroomCount = maxBathroomCount;
   }

   public final void setMaxBedroomCount(Integer maxBedroomCount) {
      this.maxBedroomCount = maxBedroomCount;
   }

   public final void setMinBathroomCount(Integer minBathroomCount) {
      this.minBathroomCount = minBathroomCount;
   }

   public final void setMinBedroomCount(Integer minBedroomCount) {
      this.minBedroomCount = minBedroomCount;
   }

   public final void setRoom(Room room) {
      this.room = room;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Area goes first: a 1 flag followed by its own payload, or a single 0 when null.
      Area area = this.area;
      if (area == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         area.writeToParcel(out, flags);
      }

      Hostel hostel = this.hostel;
      if (hostel == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         hostel.writeToParcel(out, flags);
      }

      // writeStringList writes -1 for a null list, so these five need no separate flag.
      out.writeStringList(this.includeRegionOrStateId);
      out.writeStringList(this.includeSellerType);
      out.writeStringList(this.includeSubcategoryId);
      out.writeStringList(this.includeTownshipId);
      out.writeStringList(this.includeType);
      // One local is reused for all four counts; each writes 0 for null, or 1 followed by the
      // value. Example: maxBathroomCount 2 writes 1, 2.
      Integer count = this.maxBathroomCount;
      if (count == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(count);
      }

      count = this.maxBedroomCount;
      if (count == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(count);
      }

      count = this.minBathroomCount;
      if (count == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(count);
      }

      count = this.minBedroomCount;
      if (count == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(count);
      }

      // Room is the last value; nothing follows its payload.
      Room room = this.room;
      if (room == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         room.writeToParcel(out, flags);
      }

   }

   /**
    * Rebuilds a Property from a parcel by reading fields in the order they were written.
    */
   public static final class Creator implements Parcelable.Creator<Property> {
      @Override
      public final Property createFromParcel(Parcel parcel) {
         // Java evaluates constructor arguments left to right, so each readInt flag is consumed
         // just before the payload it guards and the read order equals the write order; a 0 flag
         // picks null and skips the read, and moving any argument changes what is read, not only
         // where it goes.
         return new Property(parcel.readInt() == 0 ? null : Area.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Hostel.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Room.CREATOR.createFromParcel(parcel));
      }

      /**
       * Lets Parcel build typed arrays of this class; every slot starts as null.
       */
      @Override
      public final Property[] newArray(int size) {
         return new Property[size];
      }
   }
}
