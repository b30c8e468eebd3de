/*
 * Holds a coin balance result that Gson decodes from JSON through the key annotations, and carries
 * it between Android components as a Parcelable. writeToParcel writes the scalar fields first,
 * then each optional nested object behind an int presence flag. Creator.createFromParcel reads
 * them back in exactly that order, so the two methods must change together. The constructor and
 * setters require userId and id to be non-null, while transactionId, the order payload and the
 * expiry may be null.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CoinResult implements Parcelable {
   @SerializedName("balance")
   private int balance;
   @SerializedName("userId")
   private String userId;
   @SerializedName("id")
   private String id;
   @SerializedName("transactionId")
   private String transactionId;
   @SerializedName("kbzPayOrderPayload")
   private KBZPayOrderPayload kbzPayOrderPayload;
   @SerializedName("expire")
   private CoinExpire expire;
   /**
    * Parcel rebuilds instances through this creator, and Android finds it by this exact static
    * field name.
    */
   public static final Parcelable.Creator<CoinResult> CREATOR = new Creator();

   /**
    * Throws if userId or id is null, so createFromParcel also fails if either one was written as
    * null.
    */
   public CoinResult(int balance, String userId, String id, String transactionId, KBZPayOrderPayload kbzPayOrderPayload, CoinExpire expire) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(id, "id");
      this.balance = balance;
      this.userId = userId;
      this.id = id;
      this.transactionId = transactionId;
      this.kbzPayOrderPayload = kbzPayOrderPayload;
      this.expire = expire;
   }

   public final int getBalance() {
      return this.balance;
   }

   public final void setBalance(int balance) {
      this.balance = balance;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(String userId) {
      Intrinsics.checkNotNullParameter(userId, "<set-?>");
      this.userId = userId;
   }

   public final String getId() {
      return this.id;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }

   public final KBZPayOrderPayload getKbzPayOrderPayload() {
      return this.kbzPayOrderPayload;
   }

   public final void setKbzPayOrderPayload(KBZPayOrderPayload kbzPayOrderPayload) {
      this.kbzPayOrderPayload = kbzPayOrderPayload;
   }

   public final CoinExpire getExpire() {
      return this.expire;
   }

   public final void setExpire(CoinExpire expire) {
      this.expire = expire;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.balance);
      out.writeString(this.userId);
      out.writeString(this.id);
      out.writeString(this.transactionId);
      // Nested objects that may be null are written behind a flag: 0 means null and nothing
      // follows, and 1 is followed by the object's own fields. For example, a null payload with an
      // expiry present writes 0, then 1, then the CoinExpire fields.
      KBZPayOrderPayload payload = this.kbzPayOrderPayload;
      if (payload == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         payload.writeToParcel(out, flags);
      }

      CoinExpire coinExpire = this.expire;
      if (coinExpire == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         coinExpire.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements Parcelable.Creator<CoinResult> {
      @Override
      public final CoinResult createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads mirror writeToParcel: one int, three strings, then each flag, with the nested
         // object read only when its flag is nonzero.
         int balance = parcel.readInt();
         String userId = parcel.readString();
         String id = parcel.readString();
         String transactionId = parcel.readString();
         KBZPayOrderPayload payload;
         if (parcel.readInt() == 0) {
            payload = null;
         } else {
            payload = KBZPayOrderPayload.CREATOR.createFromParcel(parcel);
         }

         CoinExpire coinExpire;
         if (parcel.readInt() == 0) {
            coinExpire = null;
         } else {
            coinExpire = CoinExpire.CREATOR.createFromParcel(parcel);
         }

         return new CoinResult(balance, userId, id, transactionId, payload, coinExpire);
      }

      @Override
      public final CoinResult[] newArray(int size) {
         return new CoinResult[size];
      }
   }
}
