/*
 * Wraps a PremiumUser read from the JSON key "data", on top of the BaseModel superclass; the
 * single field is reached only through its getter and setter.
 */
package com.quatatra.app.mvvm.data.model;

import com.quatatra.app.data.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public final class PremiumUserResponse extends BaseModel {
   @SerializedName("data")
   private PremiumUser premiumUser;

   public PremiumUserResponse(PremiumUser premiumUser) {
      super();
      this.premiumUser = premiumUser;
   }

   public final PremiumUser getPremiumUser() {
      return this.premiumUser;
   }

   public final void setPremiumUser(PremiumUser premiumUser) {
      this.premiumUser = premiumUser;
   }
}
