/*
 * Groups three rejection reasons, each under a hyphenated JSON key, into one object that can also
 * pass through a Parcel. The constructor and setters require every reason to be non-null, and
 * writeToParcel relies on this because it writes each RejectReason inline with no presence flag.
 * createFromParcel rebuilds all three with one shared creator, reading in write order.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FailReason implements Parcelable {
   /**
    * Hyphenated keys cannot be Java identifiers, so SerializedName binds each one to a field.
    */
   @SerializedName("amount-insufficient")
   private RejectReason insufficientAmount;
   @SerializedName("payment-transaction-no-id")
   private RejectReason transactionNoId;
   @SerializedName("payment-transaction-reuse")
   private RejectReason transactionReuse;
   public static final Parcelable.Creator<FailReason> CREATOR = new Creator();

   public FailReason(RejectReason insufficientAmount, RejectReason transactionNoId, RejectReason transactionReuse) {
      Intrinsics.checkNotNullParameter(insufficientAmount, "insufficientAmount");
      Intrinsics.checkNotNullParameter(transactionNoId, "transactionNoId");
      Intrinsics.checkNotNullParameter(transactionReuse, "transactionReuse");
      this.insufficientAmount = insufficientAmount;
      this.transactionNoId = transactionNoId;
      this.transactionReuse = transactionReuse;
   }

   public final RejectReason getInsufficientAmount() {
      return this.insufficientAmount;
   }

   public final void setInsufficientAmount(RejectReason insufficientAmount) {
      Intrinsics.checkNotNullParameter(insufficientAmount, "<set-?>");
      this.insufficientAmount = insufficientAmount;
   }

   public final RejectReason getTransactionNoId() {
      return this.transactionNoId;
   }

   public final void setTransactionNoId(RejectReason transactionNoId) {
      Intrinsics.checkNotNullParameter(transactionNoId, "<set-?>");
      this.transactionNoId = transactionNoId;
   }

   public final RejectReason getTransactionReuse() {
      return this.transactionReuse;
   }

   public final void setTransactionReuse(RejectReason transactionReuse) {
      Intrinsics.checkNotNullParameter(transactionReuse, "<set-?>");
      this.transactionReuse = transactionReuse;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order is insufficient amount, missing transaction id, then transaction reuse.
      // All three have the same type, so changing this order without changing the reads would swap
      // the reasons without any error.
      this.insufficientAmount.writeToParcel(out, flags);
      this.transactionNoId.writeToParcel(out, flags);
      this.transactionReuse.writeToParcel(out, flags);
   }

   public static final class Creator implements Parcelable.Creator<FailReason> {
      @Override
      public final FailReason createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         Parcelable.Creator<RejectReason> creator = RejectReason.CREATOR;
         // These are three successive calls on one creator, so only call order decides which field
         // each result fills.
         RejectReason insufficientAmount = creator.createFromParcel(parcel);
         RejectReason transactionNoId = creator.createFromParcel(parcel);
         RejectReason transactionReuse = creator.createFromParcel(parcel);
         return new FailReason(insufficientAmount, transactionNoId, transactionReuse);
      }

      @Override
      public final FailReason[] newArray(int size) {
         return new FailReason[size];
      }
   }
}
