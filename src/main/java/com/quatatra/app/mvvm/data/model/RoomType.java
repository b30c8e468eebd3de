/*
 * Holds a nullable minimum and maximum person count and a nullable with-bathroom flag, and is
 * written inline inside PropertyAdvanceFilter's parcel. writeToParcel puts each field behind a 0/1
 * presence int in the order min, max, bathroom, and Creator reads them in that same order. Room
 * carries the same data in a different order.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoomType implements Parcelable {

     private Integer minPersonCount;
     private Integer maxPersonCount;
     private Boolean withBathRoom;
    public static final Parcelable.Creator<RoomType> CREATOR = new RoomType.Creator();

     public RoomType(Integer minPersonCount, Integer maxPersonCount, Boolean withBathRoom) {
          super();
          this.minPersonCount = minPersonCount;
          this.maxPersonCount = maxPersonCount;
          this.withBathRoom = withBathRoom;
     }

     public final Integer getMinPersonCount() {
          return this.minPersonCount;
     }

     public final void setMinPersonCount(Integer minPersonCount) {
          this.minPersonCount = minPersonCount;
     }

     public final Integer getMaxPersonCount() {
          return this.maxPersonCount;
     }

     public final void setMaxPersonCount(Integer maxPersonCount) {
          this.maxPersonCount = maxPersonCount;
     }

     public final Boolean getWithBathRoom() {
          return this.withBathRoom;
     }

     public final void setWithBathRoom(Boolean withBathRoom) {
          this.withBathRoom = withBathRoom;
     }

     @Override
     public int describeContents() {
          return 0;
     }

     @Override
     public void writeToParcel(Parcel out, int flags) {
          // For example, min 1, max null and bathroom false are written as 1, 1, 0, 1, 0.
          Integer count = this.minPersonCount;
          if (count == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(count);
          }

          count = this.maxPersonCount;
          if (count == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(count);
          }

          Boolean bathRoom = this.withBathRoom;
          if (bathRoom == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               // After the presence int of 1, true becomes 1 and false becomes 0.
               out.writeInt(bathRoom ? 1 : 0);
          }

     }

     public static final class Creator implements Parcelable.Creator<RoomType> {
          @Override
          public final RoomType createFromParcel(Parcel parcel) {
               // Java evaluates the arguments left to right, so each presence readInt precedes its
               // value. The last argument yields null, or true for any non-zero int, so the
               // example above reads back as 1, null and false.
               return new RoomType(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt() != 0);
          }

          @Override
          public final RoomType[] newArray(int size) {
               return new RoomType[size];
          }
     }
}
