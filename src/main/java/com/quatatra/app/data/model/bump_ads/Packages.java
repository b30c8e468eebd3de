/*
 * Describes a set of coin price options with titles and descriptions in a default form and an En
 * form, read from JSON and passed between components as a Parcelable. The price list goes into the
 * parcel as a count followed by each CoinPrice's own fields. createFromParcel rebuilds it into a
 * new ArrayList in the same order. All fields, including the list, must be non-null.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Packages implements Parcelable {
   /**
    * The default texts come from keys without an En suffix. Note that description binds to the key
    * packageDescription, not to description.
    */
   @SerializedName("packageDescription")
   private String description;
   @SerializedName("packageDescriptionEn")
   private String descriptionEn;
   @SerializedName("list")
   private List<CoinPrice> list;
   @SerializedName("title")
   private String title;
   @SerializedName("titleEn")
   private String titleEn;
   public static final Parcelable.Creator<Packages> CREATOR = new Creator();

   /**
    * Stores the given list itself without copying it, so later changes to the caller's list show
    * up here. getList also hands out that same list object.
    */
   public Packages(String description, String descriptionEn, String title, String titleEn, List<CoinPrice> list) {
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(descriptionEn, "descriptionEn");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(titleEn, "titleEn");
      Intrinsics.checkNotNullParameter(list, "list");
      this.description = description;
      this.descriptionEn = descriptionEn;
      this.title = title;
      this.titleEn = titleEn;
      this.list = list;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      Intrinsics.checkNotNullParameter(description, "<set-?>");
      this.description = description;
   }

   public final String getDescriptionEn() {
      return this.descriptionEn;
   }

   public final void setDescriptionEn(String descriptionEn) {
      Intrinsics.checkNotNullParameter(descriptionEn, "<set-?>");
      this.descriptionEn = descriptionEn;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   public final String getTitleEn() {
      return this.titleEn;
   }

   public final void setTitleEn(String titleEn) {
      Intrinsics.checkNotNullParameter(titleEn, "<set-?>");
      this.titleEn = titleEn;
   }

   public final List<CoinPrice> getList() {
      return this.list;
   }

   public final void setList(List<CoinPrice> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.description);
      out.writeString(this.descriptionEn);
      out.writeString(this.title);
      out.writeString(this.titleEn);
      List<CoinPrice> prices = this.list;
      // The count goes first so the reader knows how many elements follow. For example, two prices
      // write 2, then the first and second CoinPrice; an empty list writes only 0 and reads back
      // as an empty list.
      out.writeInt(prices.size());
      for (CoinPrice price : prices) {
         price.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements Parcelable.Creator<Packages> {
      @Override
      public final Packages createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String description = parcel.readString();
         String descriptionEn = parcel.readString();
         String title = parcel.readString();
         String titleEn = parcel.readString();
         // A negative count from a damaged parcel makes the ArrayList constructor throw.
         int size = parcel.readInt();
         List<CoinPrice> prices = new ArrayList<>(size);

         // Loops exactly size times, and each call consumes one whole CoinPrice from the parcel.
         for (int i = 0; i != size; ++i) {
            prices.add(CoinPrice.CREATOR.createFromParcel(parcel));
         }

         return new Packages(description, descriptionEn, title, titleEn, prices);
      }

      @Override
      public final Packages[] newArray(int size) {
         return new Packages[size];
      }
   }
}
