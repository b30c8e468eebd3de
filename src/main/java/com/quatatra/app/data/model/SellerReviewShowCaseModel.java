/*
 * Final holder pairing an int show-case time with a buyer id. The constructor sets both values and
 * the setters can replace either one later. No unit or range is applied to the time.
 */
package com.quatatra.app.data.model;

public final class SellerReviewShowCaseModel {

    private int showCaseTime;
    private String buyerId;

    public SellerReviewShowCaseModel(final int showCaseTime, final String buyerId) {
        this.showCaseTime = showCaseTime;
        this.buyerId = buyerId;
    }

    public final String getBuyerId() {
        return buyerId;
    }

    public final int getShowCaseTime() {
        return showCaseTime;
    }

    public final void setBuyerId(final String buyerId) {
        this.buyerId = buyerId;
    }

    public final void setShowCaseTime(final int showCaseTime) {
        this.showCaseTime = showCaseTime;
    }
}
