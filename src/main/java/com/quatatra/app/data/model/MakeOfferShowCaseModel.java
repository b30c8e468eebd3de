/*
 * A mutable pair of an ad owner's id and an int showCaseTime, of the kind held in
 * LocalMakeOfferShowCaseModel's list.
 */
package com.quatatra.app.data.model;

public final class MakeOfferShowCaseModel {
    private String adOwnerId;
    private int showCaseTime;

    /**
     * Takes showCaseTime first and adOwnerId second, the reverse of the field order, so check the
     * argument order at each call site.
     */
    public MakeOfferShowCaseModel(int showCaseTime, String adOwnerId) {
        this.showCaseTime = showCaseTime;
        this.adOwnerId = adOwnerId;
    }

    public final String getAdOwnerId() {
        return this.adOwnerId;
    }

    public final int getShowCaseTime() {
        return this.showCaseTime;
    }

    public final void setAdOwnerId(String adOwnerId) {
        this.adOwnerId = adOwnerId;
    }

    public final void setShowCaseTime(int showCaseTime) {
        this.showCaseTime = showCaseTime;
    }
}
