/*
 * Request body naming an ad, a user and that user's role, where the constructor maps true to
 * "buyer" and false to "seller".
 */
package com.quatatra.app.data.model;

public class CheckFeedbackEligibilityRequestModel {

    private final String adId;
    private final String userId;
    private final String userType; // buyer or seller

    public CheckFeedbackEligibilityRequestModel(String adId, String userId, boolean buyer) {
        this.adId = adId;
        this.userId = userId;
        this.userType = buyer ? "buyer" : "seller";
    }
}
