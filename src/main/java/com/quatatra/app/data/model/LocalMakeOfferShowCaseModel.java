/*
 * Wraps a list of MakeOfferShowCaseModel entries. The constructor and the setter store the given
 * list by reference, so later changes to that list show through getList.
 */
package com.quatatra.app.data.model;

import java.util.List;

public final class LocalMakeOfferShowCaseModel {
    private List<MakeOfferShowCaseModel> list;

    public LocalMakeOfferShowCaseModel(List<MakeOfferShowCaseModel> list) {
        this.list = list;
    }

    public final List<MakeOfferShowCaseModel> getList() {
        return this.list;
    }

    public final void setList(List<MakeOfferShowCaseModel> list) {
        this.list = list;
    }
}
