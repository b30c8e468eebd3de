/*
 * Holds one in-app message with its texts, buttons, images, targeting lists and audit fields, and
 * lets it cross process or Bundle boundaries as a Parcelable. writeToParcel flattens the fields in
 * one fixed order, and the nested Creator rebuilds them by reading in that same order, so the two
 * sequences must always change together. Buttons are nested inline through
 * InAppMessageButtonType's own write method and CREATOR. Images are written with their class name,
 * so any ImageTypeList subtype can be restored. InAppMessageResponse relies on both halves to
 * carry whole lists of these messages.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.ImageTypeList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InAppMessage implements Parcelable {
   /**
    * Android looks this field up by name when unparcelling, so it must stay public, static and
    * named CREATOR.
    */
   public static final Parcelable.Creator<InAppMessage> CREATOR = new Creator();
   private String body;
   private String bodyUnicode;
   private List<InAppMessageButtonType> buttons;
   private String campaignName;
   private String createdAt;
   private String createdByUserId;
   private String id;
   private List<? extends ImageTypeList> images;
   private int order;
   private List<String> pages;
   private List<String> platforms;
   private String status;
   private String title;
   private String titleUnicode;
   private String type;
   private String updatedAt;

   /**
    * Stores every argument by reference, with no copies and no null checks.
    * Creator.createFromParcel passes values in this parameter order, which differs from the field
    * declaration order.
    */
   public InAppMessage(String id, String body, String bodyUnicode, String title, String titleUnicode, List<InAppMessageButtonType> buttons, String campaignName, List<? extends ImageTypeList> images, String type, int order, List<String> pages, List<String> platforms, String status, String createdAt, String updatedAt, String createdByUserId) {
      this.id = id;
      this.body = body;
      this.bodyUnicode = bodyUnicode;
      this.title = title;
      this.titleUnicode = titleUnicode;
      this.buttons = buttons;
      this.campaignName = campaignName;
      this.images = images;
      this.type = type;
      this.order = order;
      this.pages = pages;
      this.platforms = platforms;
      this.status = status;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.createdByUserId = createdByUserId;
   }

   @Override
   public int describeContents() {
      // Zero means no flattened member carries a file descriptor or other special object.
      return 0;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getBodyUnicode() {
      return this.bodyUnicode;
   }

   public final List<InAppMessageButtonType> getButtons() {
      return this.buttons;
   }

   public final String getCampaignName() {
      return this.campaignName;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final String getCreatedByUserId() {
      return this.createdByUserId;
   }

   public final String getId() {
      return this.id;
   }

   /**
    * The wildcard list comes back through an unchecked cast, so elements added through the
    * returned view are not checked against the list's actual element type.
    */
   public final List<ImageTypeList> getImages() {
      return (List<ImageTypeList>) this.images;
   }

   public final int getOrder() {
      return this.order;
   }

   public final List<String> getPages() {
      return this.pages;
   }

   public final List<String> getPlatforms() {
      return this.platforms;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTitleUnicode() {
      return this.titleUnicode;
   }

   public final String getType() {
      return this.type;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final void setBody(String body) {
      this.body = body;
   }

   public final void setBodyUnicode(String bodyUnicode) {
      this.bodyUnicode = bodyUnicode;
   }

   public final void setButtons(List<InAppMessageButtonType> buttons) {
      this.buttons = buttons;
   }

   public final void setCampaignName(String campaignName) {
      this.campaignName = campaignName;
   }

   public final void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
   }

   public final void setCreatedByUserId(String createdByUserId) {
      this.createdByUserId = createdByUserId;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setImages(List<? extends ImageTypeList> images) {
      this.images = images;
   }

   public final void setOrder(int order) {
      this.order = order;
   }

   public final void setPages(List<String> pages) {
      this.pages = pages;
   }

   public final void setPlatforms(List<String> platforms) {
      this.platforms = platforms;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setTitleUnicode(String titleUnicode) {
      this.titleUnicode = titleUnicode;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Write order is five strings, buttons, campaignName, images, type, order, pages, platforms,
      // then four strings. createFromParcel reads in exactly this sequence, and any mismatch
      // shifts every later field.
      out.writeString(this.id);
      out.writeString(this.body);
      out.writeString(this.bodyUnicode);
      out.writeString(this.title);
      out.writeString(this.titleUnicode);
      // Lists are prefixed with 0 when null, or with 1 and their size otherwise
      List<InAppMessageButtonType> buttons = this.buttons;
      if(buttons == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(buttons.size());
         // With two buttons the stream holds 1, 2, then eight strings, four per button. An empty
         // list writes 1, 0 and comes back empty, not null.
         Iterator<InAppMessageButtonType> buttonIterator = buttons.iterator();

         while(buttonIterator.hasNext()) {
            InAppMessageButtonType button = buttonIterator.next();
            // Each button writes only its four strings, with no type marker or null flag. A null
            // element would throw NullPointerException here, and the reader must call
            // InAppMessageButtonType.CREATOR directly.
            button.writeToParcel(out, flags);
         }
      }

      out.writeString(this.campaignName);
      List<? extends ImageTypeList> images = this.images;
      if(images == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(images.size());
         Iterator<? extends ImageTypeList> imageIterator = images.iterator();

         while(imageIterator.hasNext()) {
            // This assignment compiles only because ImageTypeList is a Parcelable subtype.
            Parcelable image = imageIterator.next();
            // writeParcelable records the element's class name before its data, so readParcelable
            // can rebuild each image without knowing its concrete subtype. A null element is
            // written as a null marker and read back as null.
            out.writeParcelable(image, flags);
         }
      }

      out.writeString(this.type);
      out.writeInt(this.order);
      // writeStringList writes -1 for a null list, and createStringArrayList turns that back into
      // null. As a result, pages and platforms keep the difference between null and empty without
      // an extra flag.
      out.writeStringList(this.pages);
      out.writeStringList(this.platforms);
      out.writeString(this.status);
      out.writeString(this.createdAt);
      out.writeString(this.updatedAt);
      out.writeString(this.createdByUserId);
   }

   public static final class Creator implements android.os.Parcelable.Creator<InAppMessage> {
      @Override
      public final InAppMessage createFromParcel(Parcel in) {
         String id = in.readString();
         String body = in.readString();
         String bodyUnicode = in.readString();
         String title = in.readString();
         String titleUnicode = in.readString();
         ArrayList<InAppMessageButtonType> buttons;
         int count;
         int index;
         int order;
         // A nonzero flag means the writer saw a non-null list. Zero yields null rather than an
         // empty list.
         if(in.readInt() != 0) {
            count = in.readInt();
            buttons = new ArrayList<>(count);

            // count comes from the writer's size(), so each pass consumes exactly one four-string
            // button record.
            for(index = 0; index != count; ++index) {
               buttons.add(InAppMessageButtonType.CREATOR.createFromParcel(in));
            }
         } else {
            buttons = null;
         }

         String campaignName = in.readString();
         ArrayList<ImageTypeList> images;
         if(in.readInt() != 0) {
            count = in.readInt();
            images = new ArrayList<>(count);

            for(index = 0; index != count; ++index) {
               // InAppMessage's class loader resolves each image's stored class name, so it must
               // be able to see the ImageTypeList subclasses.
               images.add(in.readParcelable(InAppMessage.class.getClassLoader()));
            }
         } else {
            images = null;
         }

         String type = in.readString();
         order = in.readInt();
         ArrayList<String> pages = in.createStringArrayList();
         ArrayList<String> platforms = in.createStringArrayList();
         String status = in.readString();
         String createdAt = in.readString();
         String updatedAt = in.readString();
         String createdByUserId = in.readString();
         // Arguments follow the constructor's parameter order. Here that matches the read order,
         // but the field declaration order is different.
         return new InAppMessage(id, body, bodyUnicode, title, titleUnicode, buttons, campaignName, images, type, order, pages, platforms, status, createdAt, updatedAt, createdByUserId);
      }

      @Override
      public final InAppMessage[] newArray(int size) {
         // Returns an array of nulls with the requested length. Parcel uses it when reading arrays
         // of this type.
         return new InAppMessage[size];
      }
   }
}
