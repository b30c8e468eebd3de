/*
 * Wraps a list of SellerReviewShowCaseModel entries. The constructor and the setter keep the
 * caller's list by reference rather than copying it, so changes made to it afterwards are visible
 * through getSellerReviewList.
 */
package com.quatatra.app.data.model;

import java.util.List;

public final class LocalReviewShowCaseModel {
    private List<SellerReviewShowCaseModel> sellerReviewList;

    public LocalReviewShowCaseModel(List<SellerReviewShowCaseModel> sellerReviewList) {
        this.sellerReviewList = sellerReviewList;
    }

    public final List<SellerReviewShowCaseModel> getSellerReviewList() {
        return this.sellerReviewList;
    }

    public final void setSellerReviewList(List<SellerReviewShowCaseModel> list) {
        this.sellerReviewList = list;
    }
}
