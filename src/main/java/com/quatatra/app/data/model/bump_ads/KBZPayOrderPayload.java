/*
 * Holds an order id, a sign value and a sign type as three required strings, and appears as the
 * optional payload inside CoinResult. There are no SerializedName annotations, so Gson matches
 * JSON keys to the field names as written. In a parcel it is just the three strings in declaration
 * order.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class KBZPayOrderPayload implements Parcelable {
   private String orderId;
   private String sign;
   private String signType;
   public static final Parcelable.Creator<KBZPayOrderPayload> CREATOR = new Creator();

   /**
    * All three strings are required, and null for any of them throws, both here and in the
    * setters.
    */
   public KBZPayOrderPayload(String orderId, String sign, String signType) {
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      Intrinsics.checkNotNullParameter(sign, "sign");
      Intrinsics.checkNotNullParameter(signType, "signType");
      this.orderId = orderId;
      this.sign = sign;
      this.signType = signType;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final void setOrderId(String orderId) {
      Intrinsics.checkNotNullParameter(orderId, "<set-?>");
      this.orderId = orderId;
   }

   public final String getSign() {
      return this.sign;
   }

   public final void setSign(String sign) {
      Intrinsics.checkNotNullParameter(sign, "<set-?>");
      this.sign = sign;
   }

   public final String getSignType() {
      return this.signType;
   }

   public final void setSignType(String signType) {
      Intrinsics.checkNotNullParameter(signType, "<set-?>");
      this.signType = signType;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.orderId);
      out.writeString(this.sign);
      out.writeString(this.signType);
   }

   public static final class Creator implements Parcelable.Creator<KBZPayOrderPayload> {
      @Override
      public final KBZPayOrderPayload createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads run left to right and yield orderId, sign, then signType, matching the write
         // order.
         return new KBZPayOrderPayload(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final KBZPayOrderPayload[] newArray(int size) {
         return new KBZPayOrderPayload[size];
      }
   }
}
