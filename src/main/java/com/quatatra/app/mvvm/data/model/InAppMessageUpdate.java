/*
 * Carries a single action-button slug and parcels it as one string, which the nested Creator reads
 * back. A null slug survives the round trip because writeString and readString encode null
 * themselves.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class InAppMessageUpdate implements Parcelable {
   public static final Parcelable.Creator<InAppMessageUpdate> CREATOR = new Creator();
   private String actionButtonSlug;

   public InAppMessageUpdate(String actionButtonSlug) {
      this.actionButtonSlug = actionButtonSlug;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getActionButtonSlug() {
      return this.actionButtonSlug;
   }

   public final void setActionButtonSlug(String actionButtonSlug) {
      this.actionButtonSlug = actionButtonSlug;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.actionButtonSlug);
   }

   public static final class Creator implements android.os.Parcelable.Creator<InAppMessageUpdate> {
      @Override
      public final InAppMessageUpdate createFromParcel(Parcel in) {
         // Reading one string mirrors the single write. Adding a field means changing both sides
         // in the same order.
         return new InAppMessageUpdate(in.readString());
      }

      @Override
      public final InAppMessageUpdate[] newArray(int size) {
         return new InAppMessageUpdate[size];
      }
   }
}
