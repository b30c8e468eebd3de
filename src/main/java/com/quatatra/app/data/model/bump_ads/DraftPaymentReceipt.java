/*
 * Bundles a bank account, a coin price and a top-up into one Parcelable value. All three parts are
 * required, and the constructor and setters reject null. writeToParcel writes each part's own
 * fields back to back with no presence flag, and createFromParcel reads the parts in the same
 * order.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DraftPaymentReceipt implements Parcelable {
   private BankAccount bankAccount;
   private CoinPrice coinPrice;
   private TopUp topup;
   public static final Parcelable.Creator<DraftPaymentReceipt> CREATOR = new Creator();

   public DraftPaymentReceipt(BankAccount bankAccount, CoinPrice coinPrice, TopUp topup) {
      Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
      Intrinsics.checkNotNullParameter(coinPrice, "coinPrice");
      Intrinsics.checkNotNullParameter(topup, "topup");
      this.bankAccount = bankAccount;
      this.coinPrice = coinPrice;
      this.topup = topup;
   }

   public final BankAccount getBankAccount() {
      return this.bankAccount;
   }

   public final void setBankAccount(BankAccount bankAccount) {
      Intrinsics.checkNotNullParameter(bankAccount, "<set-?>");
      this.bankAccount = bankAccount;
   }

   public final CoinPrice getCoinPrice() {
      return this.coinPrice;
   }

   public final void setCoinPrice(CoinPrice coinPrice) {
      Intrinsics.checkNotNullParameter(coinPrice, "<set-?>");
      this.coinPrice = coinPrice;
   }

   public final TopUp getTopup() {
      return this.topup;
   }

   public final void setTopup(TopUp topup) {
      Intrinsics.checkNotNullParameter(topup, "<set-?>");
      this.topup = topup;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This order must match the argument order in createFromParcel: bank account, coin price,
      // then top-up.
      this.bankAccount.writeToParcel(out, flags);
      this.coinPrice.writeToParcel(out, flags);
      this.topup.writeToParcel(out, flags);
   }

   public static final class Creator implements Parcelable.Creator<DraftPaymentReceipt> {
      @Override
      public final DraftPaymentReceipt createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so each creator consumes its part of the parcel
         // in the order it was written.
         return new DraftPaymentReceipt(BankAccount.CREATOR.createFromParcel(parcel), CoinPrice.CREATOR.createFromParcel(parcel), TopUp.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final DraftPaymentReceipt[] newArray(int size) {
         return new DraftPaymentReceipt[size];
      }
   }
}
