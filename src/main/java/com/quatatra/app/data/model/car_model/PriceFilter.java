package com.quatatra.app.data.model.car_model;

import o9.c_2;

public class PriceFilter {

    /**
     * The JSON key says the price is in lakh, so a value of 50 stands for 50 lakh.
     */
    @c_2("priceInLakh")
    private int price;

    /**
     * Both flags default to false when their keys are missing.
     */
    @c_2("isMinimum")
    private boolean isMinimumPrice;

    @c_2("isMaximum")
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
