/*
 * Carries three integer quota counters filled from JSON through the SerializedName keys, with a
 * full constructor, getters and setters and no other logic.
 */
package com.quatatra.app.mvvm.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Premium account quotas mapped from JSON by the SerializedName keys. The ints default to 0 when a key is
 * absent during deserialization.
 */
public final class PremiumUser {
   @SerializedName("numberOfImagesPerAd")
   private int numberOfImagesPerAd;
   @SerializedName("remainingBalanceOfBump")
   private int remainingBalanceOfBump;
   /**
    * The JSON key differs from the field and accessor names; renaming the field is harmless, but
    * changing the annotation string changes which JSON key fills remainingBalanceOfLiveAd.
    */
   @SerializedName("remainingBalanceOfLantaFen")
   private int remainingBalanceOfLiveAd;

   /**
    * Stores the three values as given; there is no range check, so negative counts are kept.
    */
   public PremiumUser(int numberOfImagesPerAd, int remainingBalanceOfBump, int remainingBalanceOfLiveAd) {
      this.numberOfImagesPerAd = numberOfImagesPerAd;
      this.remainingBalanceOfBump = remainingBalanceOfBump;
      this.remainingBalanceOfLiveAd = remainingBalanceOfLiveAd;
   }

   public final int getNumberOfImagesPerAd() {
      return this.numberOfImagesPerAd;
   }

   public final int getRemainingBalanceOfBump() {
      return this.remainingBalanceOfBump;
   }

   public final int getRemainingBalanceOfLiveAd() {
      return this.remainingBalanceOfLiveAd;
   }

   public final void setNumberOfImagesPerAd(int numberOfImagesPerAd) {
      this.numberOfImagesPerAd = numberOfImagesPerAd;
   }

   public final void setRemainingBalanceOfBump(int remainingBalanceOfBump) {
      this.remainingBalanceOfBump = remainingBalanceOfBump;
   }

   public final void setRemainingBalanceOfLiveAd(int remainingBalanceOfLiveAd) {
      this.remainingBalanceOfLiveAd = remainingBalanceOfLiveAd;
   }
}
