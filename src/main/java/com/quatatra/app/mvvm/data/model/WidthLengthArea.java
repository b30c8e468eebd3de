/*
 * Holds minimum and maximum width and length as four primitive floats, stored and returned without
 * any range checks. It parcels them as four floats in the order min width, max width, min length,
 * max length, and Creator reads them back in that order. Primitives cannot be null, so no presence
 * flags are used, and PropertyAdvanceFilter writes this object inline with no flag of its own.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WidthLengthArea implements Parcelable {

     private float minWidth;
     private float maxWidth;
     private float minLength;
     private float maxLength;
     public static final Parcelable.Creator<WidthLengthArea> CREATOR = new WidthLengthArea.Creator();

     public WidthLengthArea(float minWidth, float maxWidth, float minLength, float maxLength) {
          super();
          this.minWidth = minWidth;
          this.maxWidth = maxWidth;
          this.minLength = minLength;
          this.maxLength = maxLength;
     }

     public final float getMinWidth() {
          return this.minWidth;
     }

     public final void setMinWidth(float minWidth) {
          this.minWidth = minWidth;
     }

     public final float getMaxWidth() {
          return this.maxWidth;
     }

     public final void setMaxWidth(float maxWidth) {
          this.maxWidth = maxWidth;
     }

     public final float getMinLength() {
          return this.minLength;
     }

     public final void setMinLength(float minLength) {
          this.minLength = minLength;
     }

     public final float getMaxLength() {
          return this.maxLength;
     }

     public final void setMaxLength(float maxLength) {
          this.maxLength = maxLength;
     }

     @Override
     public int describeContents() {
          return 0;
     }

     @Override
     public void writeToParcel(Parcel out, int flags) {
          // This fixed order is the whole format: four floats with nothing in between.
          out.writeFloat(this.minWidth);
          out.writeFloat(this.maxWidth);
          out.writeFloat(this.minLength);
          out.writeFloat(this.maxLength);
     }

     public static final class Creator implements Parcelable.Creator<WidthLengthArea> {
          @Override
          public final WidthLengthArea createFromParcel(Parcel parcel) {
               // Arguments run left to right, so the first float read fills minWidth and the last
               // fills maxLength.
               return new WidthLengthArea(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
          }

          @Override
          public final WidthLengthArea[] newArray(int size) {
               return new WidthLengthArea[size];
          }
     }
}
