package com.quatatra.app.data.model.buyer_phone_call_and_sms;

import o9.c_2;

public class BuyerPhoneCallAndSMS {
    @c_2("adId")
    private String adId;
    /**
     * The userId field goes out under the "buyerId" key, not "userId".
     */
    @c_2("buyerId")
    private String userId;

    public BuyerPhoneCallAndSMS(String adId, String userId) {
        this.adId = adId;
        this.userId = userId;
    }
}
