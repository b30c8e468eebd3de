/*
 * Wraps one AdModelData and parcels it behind a presence flag: 0 for null, otherwise 1 followed by
 * the data's own fields. The nested Creator reads the flag and calls AdModelData.CREATOR only when
 * the flag is nonzero. Writer and reader must therefore keep the flag and the inline, class-free
 * encoding in step.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModelKT;

public final class ListingAdsModel extends BaseModelKT {
   public static final Parcelable.Creator<ListingAdsModel> CREATOR = new Creator();
   private AdModelData data;

   public ListingAdsModel(AdModelData data) {
      this.data = data;
   }

   public final AdModelData getData() {
      return this.data;
   }

   public final void setData(AdModelData data) {
      this.data = data;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      AdModelData data = this.data;
      if(data == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // The data is written inline with no class name, so the reader must know the concrete
         // type and use AdModelData.CREATOR.
         data.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements android.os.Parcelable.Creator<ListingAdsModel> {
      @Override
      public final ListingAdsModel createFromParcel(Parcel in) {
         AdModelData data;
         // Any nonzero flag counts as present. A zero flag restores null rather than an empty
         // object.
         if(in.readInt() != 0) {
            data = AdModelData.CREATOR.createFromParcel(in);
         } else {
            data = null;
         }

         return new ListingAdsModel(data);
      }

      @Override
      public final ListingAdsModel[] newArray(int size) {
         return new ListingAdsModel[size];
      }
   }
}
