/*
 * Describes a payment option with an id, an account name, a display name, an optional image and an
 * int named fromVersionCodeAndroid, decoded from JSON and carried as a Parcelable. The constructor
 * and the parcel layout both use the order id, accountName, fromVersionCodeAndroid, image,
 * bankName. This differs from the field declaration order, so writes and reads must follow the
 * constructor.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentGateway implements Parcelable {
   @SerializedName("accountName")
   private String accountName;
   /**
    * Filled from the JSON key name, not bankName.
    */
   @SerializedName("name")
   private String bankName;
   @SerializedName("fromVersionCodeAndroid")
   private int fromVersionCodeAndroid;
   @SerializedName("id")
   private String id;
   @SerializedName("image")
   private String image;
   public static final Parcelable.Creator<PaymentGateway> CREATOR = new Creator();

   /**
    * id, accountName and bankName must be non-null. image is unchecked and may be null, and
    * writeString and readString carry a null through unchanged.
    */
   public PaymentGateway(String id, String accountName, int fromVersionCodeAndroid, String image, String bankName) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(accountName, "accountName");
      Intrinsics.checkNotNullParameter(bankName, "bankName");
      this.id = id;
      this.accountName = accountName;
      this.fromVersionCodeAndroid = fromVersionCodeAndroid;
      this.image = image;
      this.bankName = bankName;
   }

   public final String getId() {
      return this.id;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final String getAccountName() {
      return this.accountName;
   }

   public final void setAccountName(String accountName) {
      Intrinsics.checkNotNullParameter(accountName, "<set-?>");
      this.accountName = accountName;
   }

   public final int getFromVersionCodeAndroid() {
      return this.fromVersionCodeAndroid;
   }

   public final void setFromVersionCodeAndroid(int fromVersionCodeAndroid) {
      this.fromVersionCodeAndroid = fromVersionCodeAndroid;
   }

   public final String getImage() {
      return this.image;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final String getBankName() {
      return this.bankName;
   }

   public final void setBankName(String bankName) {
      Intrinsics.checkNotNullParameter(bankName, "<set-?>");
      this.bankName = bankName;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      out.writeString(this.accountName);
      // This is the only int in the layout, so moving it or reading it as a string would shift
      // every later value.
      out.writeInt(this.fromVersionCodeAndroid);
      out.writeString(this.image);
      out.writeString(this.bankName);
   }

   public static final class Creator implements Parcelable.Creator<PaymentGateway> {
      @Override
      public final PaymentGateway createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right evaluation sends the single int read to fromVersionCodeAndroid and the
         // last string to bankName.
         return new PaymentGateway(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
      }

      @Override
      public final PaymentGateway[] newArray(int size) {
         return new PaymentGateway[size];
      }
   }
}
