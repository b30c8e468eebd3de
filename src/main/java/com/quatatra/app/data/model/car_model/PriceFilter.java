/*
 * Describes one price step for filtering, read from JSON with the price given in lakh. Two flags
 * mark whether the step is the minimum or the maximum end.
 */
package com.quatatra.app.data.model.car_model;

import com.google.gson.annotations.SerializedName;

public class PriceFilter {

    /**
     * The value is in lakh units as sent, with no conversion when it is read.
     */
    @SerializedName("priceInLakh")
    private int price;

    @SerializedName("isMinimum")
    private boolean isMinimumPrice;

    @SerializedName("isMaximum")
    private boolean isMaximumPrice;

    public PriceFilter() {
    }

    public boolean isMaximumPrice() {
        return isMaximumPrice;
    }

    public boolean isMinimumPrice() {
        return isMinimumPrice;
    }

    public int getPrice() {
        return price;
    }
}
