/*
 * Pairs a list of ads with a mutable cursor string.
 */
package com.quatatra.app.data.model;

import java.util.ArrayList;
import java.util.List;

public class AdListWithCursor {

    List<AdModel> adList;
    String cursor;

    public AdListWithCursor(List<AdModel> adList, String cursor) {
        // Copying into a new ArrayList keeps later changes to the caller's list from showing here;
        // a null adList makes addAll throw NullPointerException.
        this.adList = new ArrayList<>();
        this.adList.addAll(adList);
        this.cursor = cursor;
    }

    public List<AdModel> getAdList() {
        return adList;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
