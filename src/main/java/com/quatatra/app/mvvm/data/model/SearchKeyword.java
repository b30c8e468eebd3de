/*
 * Holds a keyword string, an int search type and a time in milliseconds, and moves them through an
 * Android Parcel as a string, an int and a long, in that order. No presence flags are written
 * because only the keyword can be null, and writeString records that itself. Creator must read in
 * the same order.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchKeyword implements Parcelable {

     private String keyword;
     private int searchType;
     private long searchTimeMillisecond;
     public static final Parcelable.Creator<SearchKeyword> CREATOR = new SearchKeyword.Creator();

     public SearchKeyword(String keyword, int searchType, long searchTimeMillisecond) {
          super();
          this.keyword = keyword;
          this.searchType = searchType;
          this.searchTimeMillisecond = searchTimeMillisecond;
     }

     public final String getKeyword() {
          return this.keyword;
     }

     public final void setKeyword(String keyword) {
          this.keyword = keyword;
     }

     public final int getSearchType() {
          return this.searchType;
     }

     public final void setSearchType(int searchType) {
          this.searchType = searchType;
     }

     public final long getSearchTimeMillisecond() {
          return this.searchTimeMillisecond;
     }

     public final void setSearchTimeMillisecond(long searchTimeMillisecond) {
          this.searchTimeMillisecond = searchTimeMillisecond;
     }

     @Override
     public int describeContents() {
          return 0;
     }

     @Override
     public void writeToParcel(Parcel out, int flags) {
          // Changing this order requires the same change in createFromParcel, which reads by
          // position.
          out.writeString(this.keyword);
          out.writeInt(this.searchType);
          out.writeLong(this.searchTimeMillisecond);
     }

     public static final class Creator implements Parcelable.Creator<SearchKeyword> {
          @Override
          public final SearchKeyword createFromParcel(Parcel parcel) {
               // Arguments are evaluated left to right, matching the writeString, writeInt,
               // writeLong order above.
               return new SearchKeyword(parcel.readString(), parcel.readInt(), parcel.readLong());
          }

          @Override
          public final SearchKeyword[] newArray(int size) {
               return new SearchKeyword[size];
          }
     }
}
