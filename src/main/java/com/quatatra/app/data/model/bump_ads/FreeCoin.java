/*
 * Carries settings and display texts for a free-coin feature: two int counts, an enabled switch,
 * and paired En and Mm strings for an about text, an exceeded-limit title and message, and a
 * success title and message. Gson fills it from JSON by the annotated keys, and the Parcelable
 * methods copy it field by field. The parcel layout follows the constructor's parameter order, not
 * the field declaration order, and writeToParcel and createFromParcel must stay in step with it.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FreeCoin implements Parcelable {
   @SerializedName("aboutEn")
   private String aboutEn;
   @SerializedName("aboutMm")
   private String aboutMm;
   @SerializedName("days")
   private int days;
   /**
    * The JSON key is enabled, while the field and its accessors use enable.
    */
   @SerializedName("enabled")
   private boolean enable;
   @SerializedName("exceedLimitMessageEn")
   private String exceedLimitMessageEn;
   @SerializedName("exceedLimitMessageMm")
   private String exceedLimitMessageMm;
   @SerializedName("exceedLimitTitleEn")
   private String exceedLimitTitleEn;
   @SerializedName("exceedLimitTitleMm")
   private String exceedLimitTitleMm;
   @SerializedName("successMessageEn")
   private String successMessageEn;
   @SerializedName("successMessageMm")
   private String successMessageMm;
   @SerializedName("successTitleEn")
   private String successTitleEn;
   @SerializedName("successTitleMm")
   private String successTitleMm;
   @SerializedName("times")
   private int times;
   public static final Parcelable.Creator<FreeCoin> CREATOR = new Creator();

   /**
    * Every string must be non-null; only the two ints and the boolean go unchecked. The parameter
    * order is days, times, the two about texts, enable, then the limit and success texts, which is
    * also the order the parcel holds them in.
    */
   public FreeCoin(int days, int times, String aboutEn, String aboutMm, boolean enable, String exceedLimitMessageEn, String exceedLimitMessageMm, String exceedLimitTitleEn, String exceedLimitTitleMm, String successMessageEn, String successMessageMm, String successTitleEn, String successTitleMm) {
      Intrinsics.checkNotNullParameter(aboutEn, "aboutEn");
      Intrinsics.checkNotNullParameter(aboutMm, "aboutMm");
      Intrinsics.checkNotNullParameter(exceedLimitMessageEn, "exceedLimitMessageEn");
      Intrinsics.checkNotNullParameter(exceedLimitMessageMm, "exceedLimitMessageMm");
      Intrinsics.checkNotNullParameter(exceedLimitTitleEn, "exceedLimitTitleEn");
      Intrinsics.checkNotNullParameter(exceedLimitTitleMm, "exceedLimitTitleMm");
      Intrinsics.checkNotNullParameter(successMessageEn, "successMessageEn");
      Intrinsics.checkNotNullParameter(successMessageMm, "successMessageMm");
      Intrinsics.checkNotNullParameter(successTitleEn, "successTitleEn");
      Intrinsics.checkNotNullParameter(successTitleMm, "successTitleMm");
      this.days = days;
      this.times = times;
      this.aboutEn = aboutEn;
      this.aboutMm = aboutMm;
      this.enable = enable;
      this.exceedLimitMessageEn = exceedLimitMessageEn;
      this.exceedLimitMessageMm = exceedLimitMessageMm;
      this.exceedLimitTitleEn = exceedLimitTitleEn;
      this.exceedLimitTitleMm = exceedLimitTitleMm;
      this.successMessageEn = successMessageEn;
      this.successMessageMm = successMessageMm;
      this.successTitleEn = successTitleEn;
      this.successTitleMm = successTitleMm;
   }

   public final int getDays() {
      return this.days;
   }

   public final void setDays(int days) {
      this.days = days;
   }

   public final int getTimes() {
      return this.times;
   }

   public final void setTimes(int times) {
      this.times = times;
   }

   public final String getAboutEn() {
      return this.aboutEn;
   }

   public final void setAboutEn(String aboutEn) {
      // Like every text setter here, this rejects null so the value can later be read back through
      // the constructor's checks.
      Intrinsics.checkNotNullParameter(aboutEn, "<set-?>");
      this.aboutEn = aboutEn;
   }

   public final String getAboutMm() {
      return this.aboutMm;
   }

   public final void setAboutMm(String aboutMm) {
      Intrinsics.checkNotNullParameter(aboutMm, "<set-?>");
      this.aboutMm = aboutMm;
   }

   public final boolean getEnable() {
      return this.enable;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }

   public final String getExceedLimitMessageEn() {
      return this.exceedLimitMessageEn;
   }

   public final void setExceedLimitMessageEn(String exceedLimitMessageEn) {
      Intrinsics.checkNotNullParameter(exceedLimitMessageEn, "<set-?>");
      this.exceedLimitMessageEn = exceedLimitMessageEn;
   }

   public final String getExceedLimitMessageMm() {
      return this.exceedLimitMessageMm;
   }

   public final void setExceedLimitMessageMm(String exceedLimitMessageMm) {
      Intrinsics.checkNotNullParameter(exceedLimitMessageMm, "<set-?>");
      this.exceedLimitMessageMm = exceedLimitMessageMm;
   }

   public final String getExceedLimitTitleEn() {
      return this.exceedLimitTitleEn;
   }

   public final void setExceedLimitTitleEn(String exceedLimitTitleEn) {
      Intrinsics.checkNotNullParameter(exceedLimitTitleEn, "<set-?>");
      this.exceedLimitTitleEn = exceedLimitTitleEn;
   }

   public final String getExceedLimitTitleMm() {
      return this.exceedLimitTitleMm;
   }

   public final void setExceedLimitTitleMm(String exceedLimitTitleMm) {
      Intrinsics.checkNotNullParameter(exceedLimitTitleMm, "<set-?>");
      this.exceedLimitTitleMm = exceedLimitTitleMm;
   }

   public final String getSuccessMessageEn() {
      return this.successMessageEn;
   }

   public final void setSuccessMessageEn(String successMessageEn) {
      Intrinsics.checkNotNullParameter(successMessageEn, "<set-?>");
      this.successMessageEn = successMessageEn;
   }

   public final String getSuccessMessageMm() {
      return this.successMessageMm;
   }

   public final void setSuccessMessageMm(String successMessageMm) {
      Intrinsics.checkNotNullParameter(successMessageMm, "<set-?>");
      this.successMessageMm = successMessageMm;
   }

   public final String getSuccessTitleEn() {
      return this.successTitleEn;
   }

   public final void setSuccessTitleEn(String successTitleEn) {
      Intrinsics.checkNotNullParameter(successTitleEn, "<set-?>");
      this.successTitleEn = successTitleEn;
   }

   public final String getSuccessTitleMm() {
      return this.successTitleMm;
   }

   public final void setSuccessTitleMm(String successTitleMm) {
      Intrinsics.checkNotNullParameter(successTitleMm, "<set-?>");
      this.successTitleMm = successTitleMm;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The sequence is days, times, aboutEn, aboutMm, enable as an int, then the eight limit and
      // success strings in En, Mm pairs.
      out.writeInt(this.days);
      out.writeInt(this.times);
      out.writeString(this.aboutEn);
      out.writeString(this.aboutMm);
      // The boolean travels as an int, with true as 1 and false as 0. The reader maps any nonzero
      // int back to true.
      out.writeInt(this.enable ? 1 : 0);
      out.writeString(this.exceedLimitMessageEn);
      out.writeString(this.exceedLimitMessageMm);
      out.writeString(this.exceedLimitTitleEn);
      out.writeString(this.exceedLimitTitleMm);
      out.writeString(this.successMessageEn);
      out.writeString(this.successMessageMm);
      out.writeString(this.successTitleEn);
      out.writeString(this.successTitleMm);
   }

   public static final class Creator implements Parcelable.Creator<FreeCoin> {
      @Override
      public final FreeCoin createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so each read takes the next value in write
         // order, and the fifth read, an int, becomes enable. If any string comes back null, the
         // constructor throws.
         return new FreeCoin(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final FreeCoin[] newArray(int size) {
         return new FreeCoin[size];
      }
   }
}
