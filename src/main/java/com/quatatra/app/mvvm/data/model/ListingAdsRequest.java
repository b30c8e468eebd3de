/*
 * Holds the filters for a listing-ads query and moves them between Android components as a
 * Parcelable. The fields are set through the full constructor or the setters, read through the
 * getters, and flattened by writeToParcel; the nested Creator rebuilds an object by reading the
 * same values in the same order. Every nullable non-string value is preceded by an int flag, 0 for
 * null and 1 for present, and Bike, Car, Fashion and Property write their own payloads after that
 * flag. Any change to the write order must be mirrored in createFromParcel, or later fields are
 * read from the wrong positions.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field may be null and round-trips through a parcel as null; nothing is validated, so for
 * example a minPrice above maxPrice or an empty id list is stored and written as given.
 */
public final class ListingAdsRequest implements Parcelable {
   /**
    * Android locates the reader for this type through this static field, so it must remain public,
    * static and named CREATOR.
    */
   public static final Parcelable.Creator<ListingAdsRequest> CREATOR = new ListingAdsRequest.Creator();
   private Bike bike;
   private Car car;
   private String cursor;
   /**
    * List fields hold the caller's list objects themselves; nothing copies them, so later changes
    * to a passed list show up in this object and in any later parcel.
    */
   private List<String> excludeSellerId;
   private Fashion fashion;
   private List<String> includeAdStatus;
   private List<Integer> includeCategoryId;
   private List<Integer> includeCityId;
   private List<Integer> includeRegionId;
   private List<String> includeSellerId;
   private List<Integer> includeSubcategoryId;
   /**
    * Prices are boxed so null stays distinct from 0; writeToParcel puts a presence flag before
    * each value.
    */
   private Long maxPrice;
   private Long minPrice;
   /**
    * A Boolean with three states, null, TRUE and FALSE, all of which the parcel format keeps
    * apart.
    */
   private Boolean quatatraProListingAd;
   private Boolean preloved;
   private Property property;
   private String searchQuery;
   private String sortBy;

   /**
    * Stores each argument as given, with no copy or check; its parameter order is also the order
    * in which writeToParcel writes and createFromParcel reads the values.
    */
   public ListingAdsRequest(String cursor, List<String> includeAdStatus, List<Integer> includeCategoryId, List<Integer> includeSubcategoryId, List<String> includeSellerId, List<String> excludeSellerId, List<Integer> includeCityId, List<Integer> includeRegionId, Bike bike, Car car, Fashion fashion, Long maxPrice, Long minPrice, Boolean preloved, Property property, String searchQuery, String sortBy, Boolean quatatraProListingAd) {
      this.cursor = cursor;
      this.includeAdStatus = includeAdStatus;
      this.includeCategoryId = includeCategoryId;
      this.includeSubcategoryId = includeSubcategoryId;
      this.includeSellerId = includeSellerId;
      this.excludeSellerId = excludeSellerId;
      this.includeCityId = includeCityId;
      this.includeRegionId = includeRegionId;
      this.bike = bike;
      this.car = car;
      this.fashion = fashion;
      this.maxPrice = maxPrice;
      this.minPrice = minPrice;
      this.preloved = preloved;
      this.property = property;
      this.searchQuery = searchQuery;
      this.sortBy = sortBy;
      this.quatatraProListingAd = quatatraProListingAd;
   }

   // Default-argument constructor: bit 17 of the mask leaves quatatraProListingAd unset (null).
   public ListingAdsRequest(String cursor, List includeAdStatus, List includeCategoryId, List includeSubcategoryId, List includeSellerId, List excludeSellerId, List includeCityId, List includeRegionId, Bike bike, Car car, Fashion fashion, Long maxPrice, Long minPrice, Boolean preloved, Property property, String searchQuery, String sortBy, Boolean quatatraProListingAd, int mask, DefaultConstructorMarker marker) {
      // 131072 is 1 << 17, the eighteenth parameter. When that bit is set, the passed
      // quatatraProListingAd is ignored and null is stored. Example: mask 131072 with TRUE still
      // yields null.
      this(cursor, includeAdStatus, includeCategoryId, includeSubcategoryId, includeSellerId, excludeSellerId, includeCityId, includeRegionId, bike, car, fashion, maxPrice, minPrice, preloved, property, searchQuery, sortBy, (mask & 131072) != 0 ? null : quatatraProListingAd);
   }

   /**
    * Returns 0, declaring no file descriptors in the flattened content.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   public final Bike getBike() {
      return this.bike;
   }

   public final Car getCar() {
      return this.car;
   }

   public final String getCursor() {
      return this.cursor;
   }

   /**
    * Getters hand back the stored references, so a returned list can be modified by the caller and
    * the change is visible here.
    */
   public final List<String> getExcludeSellerId() {
      return this.excludeSellerId;
   }

   public final Fashion getFashion() {
      return this.fashion;
   }

   public final List<String> getIncludeAdStatus() {
      return this.includeAdStatus;
   }

   public final List<Integer> getIncludeCategoryId() {
      return this.includeCategoryId;
   }

   public final List<Integer> getIncludeCityId() {
      return this.includeCityId;
   }

   public final List<Integer> getIncludeRegionId() {
      return this.includeRegionId;
   }

   public final List<String> getIncludeSellerId() {
      return this.includeSellerId;
   }

   public final List<Integer> getIncludeSubcategoryId() {
      return this.includeSubcategoryId;
   }

   public final Long getMaxPrice() {
      return this.maxPrice;
   }

   public final Long getMinPrice() {
      return this.minPrice;
   }

   public final Boolean getQuatatraProListingAd() {
      return this.quatatraProListingAd;
   }

   public final Boolean getPreloved() {
      return this.preloved;
   }

   public final Property getProperty() {
      return this.property;
   }

   public final String getSearchQuery() {
      return this.searchQuery;
   }

   public final String getSortBy() {
      return this.sortBy;
   }

   /**
    * Setters replace one field in place; a parcel written earlier keeps the old value, and only
    * later writeToParcel calls see the new one.
    */
   public final void setBike(Bike bike) {
      this.bike = bike;
   }

   public final void setCar(Car car) {
      this.car = car;
   }

   public final void setCursor(String cursor) {
      this.cursor = cursor;
   }

   public final void setExcludeSellerId(List<String> excludeSellerId) {
      this.excludeSellerId = excludeSellerId;
   }

   public final void setFashion(Fashion fashion) {
      this.fashion = fashion;
   }

   public final void setIncludeAdStatus(List<String> includeAdStatus) {
      this.includeAdStatus = includeAdStatus;
   }

   public final void setIncludeCategoryId(List<Integer> includeCategoryId) {
      this.includeCategoryId = includeCategoryId;
   }

   public final void setIncludeCityId(List<Integer> includeCityId) {
      this.includeCityId = includeCityId;
   }

   public final void setIncludeRegionId(List<Integer> includeRegionId) {
      this.includeRegionId = includeRegionId;
   }

   public final void setIncludeSellerId(List<String> includeSellerId) {
      this.includeSellerId = includeSellerId;
   }

   public final void setIncludeSubcategoryId(List<Integer> includeSubcategoryId) {
      this.includeSubcategoryId = includeSubcategoryId;
   }

   public final void setMaxPrice(Long maxPrice) {
      this.maxPrice = maxPrice;
   }

   public final void setMinPrice(Long minPrice) {
      this.minPrice = minPrice;
   }

   public final void setQuatatraProListingAd(Boolean quatatraProListingAd) {
      this.quatatraProListingAd = quatatraProListingAd;
   }

   public final void setPreloved(Boolean preloved) {
      this.preloved = preloved;
   }

   public final void setProperty(Property property) {
      this.property = property;
   }

   public final void setSearchQuery(String searchQuery) {
      this.searchQuery = searchQuery;
   }

   public final void setSortBy(String sortBy) {
      this.sortBy = sortBy;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // writeString carries null itself, so the strings need no presence flag.
      out.writeString(this.cursor);
      // writeStringList writes -1 for a null list and createStringArrayList turns that back into
      // null, so string lists need no flag either.
      out.writeStringList(this.includeAdStatus);
      // Integer lists are a flag, a size and one int per element. Example: [4, 9] writes 1, 2, 4,
      // 9; null writes only 0; an empty list writes 1, 0 and reads back as an empty list, not
      // null.
      List<Integer> includeCategoryId = this.includeCategoryId;
      if (includeCategoryId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(includeCategoryId.size());
         // Each element is unboxed with intValue, so a null element throws NullPointerException
         // here after the flag and size are already written.
         for (Number number : includeCategoryId) {
            out.writeInt(number.intValue());
         }
      }

      List<Integer> includeSubcategoryId = this.includeSubcategoryId;
      if (includeSubcategoryId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(includeSubcategoryId.size());
         for (Number number : includeSubcategoryId) {
            out.writeInt(number.intValue());
         }
      }

      out.writeStringList(this.includeSellerId);
      out.writeStringList(this.excludeSellerId);
      List<Integer> includeCityId = this.includeCityId;
      if (includeCityId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(includeCityId.size());
         for (Number number : includeCityId) {
            out.writeInt(number.intValue());
         }
      }

      List<Integer> includeRegionId = this.includeRegionId;
      if (includeRegionId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(includeRegionId.size());
         for (Number number : includeRegionId) {
            out.writeInt(number.intValue());
         }
      }

      // Nested objects write a 1 and then delegate to their own writeToParcel with the same flags;
      // each type's CREATOR must consume exactly what was written, or every following field is
      // read from the wrong position.
      Bike bike = this.bike;
      if (bike == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         bike.writeToParcel(out, flags);
      }

      Car car = this.car;
      if (car == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         car.writeToParcel(out, flags);
      }

      Fashion fashion = this.fashion;
      if (fashion == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         fashion.writeToParcel(out, flags);
      }

      Long maxPrice = this.maxPrice;
      if (maxPrice == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Unboxes to a primitive long written right after the flag.
         out.writeLong(maxPrice);
      }

      Long minPrice = this.minPrice;
      if (minPrice == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(minPrice);
      }

      Boolean preloved = this.preloved;
      if (preloved == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Booleans take two ints, the flag and then 1 for true or 0 for false. Example: FALSE
         // writes 1, 0; null writes only 0.
         out.writeInt(preloved.booleanValue() ? 1 : 0);
      }

      Property property = this.property;
      if (property == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         property.writeToParcel(out, flags);
      }

      // Both strings sit between property and the final Boolean, the same spot createFromParcel
      // reads them from.
      out.writeString(this.searchQuery);
      out.writeString(this.sortBy);
      // Same two-int encoding as preloved; this is the last value written.
      Boolean quatatraProListingAd = this.quatatraProListingAd;
      if (quatatraProListingAd == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(quatatraProListingAd.booleanValue() ? 1 : 0);
      }

   }

   /**
    * Reads values in the order writeToParcel wrote them; each flag read decides whether the
    * payload after it is read or the field is set to null.
    */
   public static final class Creator implements Parcelable.Creator<ListingAdsRequest> {
      @Override
      public final ListingAdsRequest createFromParcel(Parcel parcel) {
         String cursor = parcel.readString();
         ArrayList<String> includeAdStatus = parcel.createStringArrayList();
         ArrayList<Integer> includeCategoryId;
         // A 0 flag means no size or elements were written, so nothing more is read for this list.
         if (parcel.readInt() == 0) {
            includeCategoryId = null;
         } else {
            int size = parcel.readInt();
            // Presized from the stored count, then filled by reading exactly that many ints; a
            // count of 2 consumes two more ints.
            includeCategoryId = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               includeCategoryId.add(Integer.valueOf(parcel.readInt()));
            }
         }

         ArrayList<Integer> includeSubcategoryId;
         if (parcel.readInt() == 0) {
            includeSubcategoryId = null;
         } else {
            int size = parcel.readInt();
            includeSubcategoryId = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               includeSubcategoryId.add(Integer.valueOf(parcel.readInt()));
            }
         }

         ArrayList<String> includeSellerId = parcel.createStringArrayList();
         ArrayList<String> excludeSellerId = parcel.createStringArrayList();
         ArrayList<Integer> includeCityId;
         if (parcel.readInt() == 0) {
            includeCityId = null;
         } else {
            int size = parcel.readInt();
            includeCityId = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               includeCityId.add(Integer.valueOf(parcel.readInt()));
            }
         }

         ArrayList<Integer> includeRegionId;
         if (parcel.readInt() == 0) {
            includeRegionId = null;
         } else {
            int size = parcel.readInt();
            includeRegionId = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
               includeRegionId.add(Integer.valueOf(parcel.readInt()));
            }
         }

         Bike bike;
         if (parcel.readInt() == 0) {
            bike = null;
         } else {
            // Bike.CREATOR reads Bike's own payload and must leave the parcel positioned at the
            // Car flag.
            bike = Bike.CREATOR.createFromParcel(parcel);
         }

         Car car;
         if (parcel.readInt() == 0) {
            car = null;
         } else {
            car = Car.CREATOR.createFromParcel(parcel);
         }

         Fashion fashion;
         if (parcel.readInt() == 0) {
            fashion = null;
         } else {
            fashion = Fashion.CREATOR.createFromParcel(parcel);
         }

         Long maxPrice;
         if (parcel.readInt() == 0) {
            maxPrice = null;
         } else {
            // readLong returns a primitive that is boxed into the Long here.
            maxPrice = parcel.readLong();
         }

         Long minPrice;
         if (parcel.readInt() == 0) {
            minPrice = null;
         } else {
            minPrice = parcel.readLong();
         }

         Boolean preloved;
         if (parcel.readInt() == 0) {
            preloved = null;
         } else {
            // Any nonzero int reads as true, so the 1 written for TRUE comes back as TRUE and 0 as
            // FALSE.
            preloved = parcel.readInt() != 0;
         }

         Property property;
         if (parcel.readInt() == 0) {
            property = null;
         } else {
            property = Property.CREATOR.createFromParcel(parcel);
         }

         String searchQuery = parcel.readString();
         String sortBy = parcel.readString();
         Boolean quatatraProListingAd;
         if (parcel.readInt() == 0) {
            quatatraProListingAd = null;
         } else {
            quatatraProListingAd = parcel.readInt() != 0;
         }

         // Argument order follows the constructor signature, not the parcel order. The parcel
         // order differs only in where quatatraProListingAd sits relative to the lists.
         return new ListingAdsRequest(cursor, includeAdStatus, includeCategoryId, includeSubcategoryId, includeSellerId, excludeSellerId, includeCityId, includeRegionId, bike, car, fashion, maxPrice, minPrice, preloved, property, searchQuery, sortBy, quatatraProListingAd);
      }

      /**
       * Lets Parcel build typed arrays of this class; every slot of the new array starts as null.
       */
      @Override
      public final ListingAdsRequest[] newArray(int size) {
         return new ListingAdsRequest[size];
      }
   }
}
