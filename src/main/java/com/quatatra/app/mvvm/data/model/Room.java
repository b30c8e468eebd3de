/*
 * Holds a nullable maximum and minimum person count and a nullable with-bathroom flag, and moves
 * them through an Android Parcel. Each field is written behind a 0/1 presence int and read back by
 * Creator in the same order. maxPersonCount comes first here, the reverse of RoomType, so neither
 * type can read the other's parcel through its own CREATOR.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Room implements Parcelable {

     private Integer maxPersonCount;
     private Integer minPersonCount;
     private Boolean withBathroom;
    public static final Parcelable.Creator<Room> CREATOR = new Room.Creator();

     public Room(Integer maxPersonCount, Integer minPersonCount, Boolean withBathroom) {
          super();
          this.maxPersonCount = maxPersonCount;
          this.minPersonCount = minPersonCount;
          this.withBathroom = withBathroom;
     }

     public final Integer getMaxPersonCount() {
          return this.maxPersonCount;
     }

     public final void setMaxPersonCount(Integer maxPersonCount) {
          this.maxPersonCount = maxPersonCount;
     }

     public final Integer getMinPersonCount() {
          return this.minPersonCount;
     }

     public final void setMinPersonCount(Integer minPersonCount) {
          this.minPersonCount = minPersonCount;
     }

     public final Boolean getWithBathroom() {
          return this.withBathroom;
     }

     public final void setWithBathroom(Boolean withBathroom) {
          this.withBathroom = withBathroom;
     }

     @Override
     public int describeContents() {
          return 0;
     }

     @Override
     public void writeToParcel(Parcel out, int flags) {
          // The order is max, min, then bathroom. For example, max 4, min null and bathroom true
          // are written as 1, 4, 0, 1, 1.
          Integer count = this.maxPersonCount;
          if (count == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(count);
          }

          count = this.minPersonCount;
          if (count == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               out.writeInt(count);
          }

          Boolean bathroom = this.withBathroom;
          if (bathroom == null) {
               out.writeInt(0);
          } else {
               out.writeInt(1);
               // The Boolean goes in as an int after its presence flag: 1 for true, 0 for false.
               out.writeInt(bathroom ? 1 : 0);
          }

     }

     public static final class Creator implements Parcelable.Creator<Room> {
          @Override
          public final Room createFromParcel(Parcel parcel) {
               // The third argument reads the presence int, then turns the next int into true when
               // it is non-zero, so the example above reads back as 4, null and true.
               return new Room(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt() != 0);
          }

          @Override
          public final Room[] newArray(int size) {
               return new Room[size];
          }
     }
}
