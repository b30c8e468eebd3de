package com.quatatra.app.mvvm.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body whose JSON keys come from the SerializedName annotations. Phone with password, or a
 * Facebook token, are carried side by side, and any of them may be null.
 */
public final class LoginModelV2 {
   @SerializedName("facebookAuthToken")
   private String facebookAuthToken;
   @SerializedName("password")
   private String password;
   @SerializedName("phone")
   private String phone;

   public LoginModelV2(String phone, String password, String facebookAuthToken) {
      this.phone = phone;
      this.password = password;
      this.facebookAuthToken = facebookAuthToken;
   }

   public final String getFacebookAuthToken() {
      return this.facebookAuthToken;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final void setFacebookAuthToken(String facebookAuthToken) {
      this.facebookAuthToken = facebookAuthToken;
   }

   public final void setPassword(String password) {
      this.password = password;
   }

   public final void setPhone(String phone) {
      this.phone = phone;
   }
}
