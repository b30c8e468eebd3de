/*
 * Wraps one optional string taken from the JSON key integrated_kbz_pay, and passes it through a
 * Parcel as a single string.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PackageDescription implements Parcelable {
   @SerializedName("integrated_kbz_pay")
   private String kpay;
   public static final Parcelable.Creator<PackageDescription> CREATOR = new Creator();

   /**
    * There is no null check, so kpay may be null. Parcel writes a null string and reads it back as
    * null, so the round trip keeps it.
    */
   public PackageDescription(String kpay) {
      this.kpay = kpay;
   }

   public final String getKpay() {
      return this.kpay;
   }

   public final void setKpay(String kpay) {
      this.kpay = kpay;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.kpay);
   }

   public static final class Creator implements Parcelable.Creator<PackageDescription> {
      @Override
      public final PackageDescription createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new PackageDescription(parcel.readString());
      }

      @Override
      public final PackageDescription[] newArray(int size) {
         return new PackageDescription[size];
      }
   }
}
