package com.quatatra.app.mvvm.data.model;

import o9.c_2;

/**
 * Premium account quotas mapped from JSON by the c_2 keys. The ints default to 0 when a key is
 * absent during deserialization.
 */
public final class PremiumUser {
   @c_2("numberOfImagesPerAd")
   private int numberOfImagesPerAd;
   @c_2("remainingBalanceOfBump")
   private int remainingBalanceOfBump;
   @c_2("remainingBalanceOfLantaFen")
   private int remainingBalanceOfLantaFen;

   public PremiumUser(int numberOfImagesPerAd, int remainingBalanceOfBump, int remainingBalanceOfLantaFen) {
      this.numberOfImagesPerAd = numberOfImagesPerAd;
      this.remainingBalanceOfBump = remainingBalanceOfBump;
      this.remainingBalanceOfLantaFen = remainingBalanceOfLantaFen;
   }

   public final int getNumberOfImagesPerAd() {
      return this.numberOfImagesPerAd;
   }

   public final int getRemainingBalanceOfBump() {
      return this.remainingBalanceOfBump;
   }

   public final int getRemainingBalanceOfLantaFen() {
      return this.remainingBalanceOfLantaFen;
   }

   public final void setNumberOfImagesPerAd(int numberOfImagesPerAd) {
      this.numberOfImagesPerAd = numberOfImagesPerAd;
   }

   public final void setRemainingBalanceOfBump(int remainingBalanceOfBump) {
      this.remainingBalanceOfBump = remainingBalanceOfBump;
   }

   public final void setRemainingBalanceOfLantaFen(int remainingBalanceOfLantaFen) {
      this.remainingBalanceOfLantaFen = remainingBalanceOfLantaFen;
   }
}
