/*
 * Carries an ad id and a user id for Gson serialization under the keys adId and buyerId; it has no
 * accessors.
 */
package com.quatatra.app.data.model.buyer_phone_call_and_sms;

import com.google.gson.annotations.SerializedName;

public class BuyerPhoneCallAndSMS {
    @SerializedName("adId")
    private String adId;
    @SerializedName("buyerId")
    private String userId;

    public BuyerPhoneCallAndSMS(String adId, String userId) {
        this.adId = adId;
        this.userId = userId;
    }
}
