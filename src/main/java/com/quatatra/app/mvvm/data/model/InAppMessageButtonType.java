/*
 * Holds one message button's label, its Unicode variant, a link and a slug. It flattens them to a
 * Parcel as four strings in that order, and the nested Creator reads them back in the same order.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class InAppMessageButtonType implements Parcelable {
   /**
    * InAppMessage's reader uses this to rebuild buttons stored inline inside a message record,
    * with no class name before them.
    */
   public static final Parcelable.Creator<InAppMessageButtonType> CREATOR = new Creator();
   private String label;
   private String labelUnicode;
   private String link;
   private String slug;

   public InAppMessageButtonType(String label, String labelUnicode, String link, String slug) {
      this.label = label;
      this.labelUnicode = labelUnicode;
      this.link = link;
      this.slug = slug;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getLabelUnicode() {
      return this.labelUnicode;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getSlug() {
      return this.slug;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final void setLabelUnicode(String labelUnicode) {
      this.labelUnicode = labelUnicode;
   }

   public final void setLink(String link) {
      this.link = link;
   }

   public final void setSlug(String slug) {
      this.slug = slug;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // No length or null flag is written, because writeString encodes null itself. InAppMessage
      // depends on exactly four strings per button, so adding a field changes the layout of every
      // enclosing message.
      out.writeString(this.label);
      out.writeString(this.labelUnicode);
      out.writeString(this.link);
      out.writeString(this.slug);
   }

   public static final class Creator implements android.os.Parcelable.Creator<InAppMessageButtonType> {
      @Override
      public final InAppMessageButtonType createFromParcel(Parcel in) {
         String label = in.readString();
         String labelUnicode = in.readString();
         String link = in.readString();
         // The fourth read is the slug. Keep this order identical to writeToParcel.
         return new InAppMessageButtonType(label, labelUnicode, link, in.readString());
      }

      @Override
      public final InAppMessageButtonType[] newArray(int size) {
         return new InAppMessageButtonType[size];
      }
   }
}
